/*
 * Shows a padded "Akun Terhubung" heading and a "Kembali" button. The button calls the caller's
 * onBack lambda, so leaving this screen is handled by the caller.
 */
package snr.keikopos.feature.akuntansi.connected_account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ConnectedAccountScreen(onBack: () -> Unit) {
    Column(Modifier.padding(24.dp)) {
        Text("Akun Terhubung", style = MaterialTheme.typography.headlineMedium)
        Button(onClick = onBack) {
            Text("Kembali")
        }
    }
}
