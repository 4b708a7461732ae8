/*
 * Measures the space it has and replaces LocalDensity for its content with a scaled density. Every
 * dp size and sp size inside then grows or shrinks together with the space.
 */
package snr.keikopos.global

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.min

// Scales content laid out for 1280 x 800 dp to fit the space it is given.
@Composable
fun ResponsiveScaleBox(content: @Composable () -> Unit) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val density = LocalDensity.current
        // Dividing Dp by Dp gives a plain Float, and the smaller ratio is used so the content fits
        // both ways. For example, 1920 by 1080 dp gives min(1.5, 1.35), which is 1.35.
        val scale = min(maxWidth / 1280.dp, maxHeight / 800.dp)
        // fontScale is kept, while sp to pixel conversion still uses the scaled density, so text
        // follows the same factor.
        val scaled = Density(density.density * scale, density.fontScale)
        CompositionLocalProvider(LocalDensity provides scaled, content = content)
    }
}
