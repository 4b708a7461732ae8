/*
 * Starts the server through ServerManager when isSupported reports true, then opens the
 * "Akuntansi" desktop window with a Voyager Navigator rooted at HomeScreen. HomeScreen shows a
 * button that pushes the connected-account screen, followed by the inline chart of accounts.
 */
package snr.keikopos

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.feature.akuntansi.coa.CoAScreen
import snr.keikopos.feature.akuntansi.connected_account.ConnectedAccountFullScreenBinding
import snr.keikopos.services.ServerManager

class HomeScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        Column {
            // Pushing puts the new screen on the navigator stack, so popping it returns to this
            // HomeScreen.
            Button(onClick = { navigator.push(ConnectedAccountFullScreenBinding()) }) {
                Text("Akun Terhubung")
            }
            CoAScreen()
        }
    }
}

fun main() {
    if (ServerManager.isSupported()) ServerManager.startServer()
    application {
        Window(
            onCloseRequest = {
                ServerManager.stopServer()
                exitApplication()
            },
            title = "Akuntansi"
        ) {
            Navigator(HomeScreen())
        }
    }
}
