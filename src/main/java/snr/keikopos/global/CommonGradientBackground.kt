package snr.keikopos.global

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

@Composable
fun CommonGradientBackground(content: @Composable () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // The gradient runs from top to bottom, from primaryContainer to surface, and both colours are
    // read from the current MaterialTheme.
    val gradient = Brush.verticalGradient(listOf(colors.primaryContainer, colors.surface))
    // The Box fills all the space it is given, so the gradient covers the whole area behind the
    // content.
    Box(Modifier.fillMaxSize().background(gradient)) {
        content()
    }
}
