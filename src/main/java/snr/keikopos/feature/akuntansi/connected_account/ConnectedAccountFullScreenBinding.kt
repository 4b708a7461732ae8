/*
 * Shows the connected-account view as a Voyager screen. Content gets the current navigator, places
 * the view in ResponsiveScaleBox and CommonGradientBackground, and passes it a back callback that
 * pops this screen off the stack.
 */
package snr.keikopos.feature.akuntansi.connected_account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground
import snr.keikopos.global.ResponsiveScaleBox

class ConnectedAccountFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow

        ResponsiveScaleBox {
            CommonGradientBackground {
                // Keyed on navigator, so the same lambda is reused across recompositions until the
                // navigator changes.
                val backAction: () -> Unit = remember(navigator) {
                    {
                        navigator.pop()
                    }
                }
                ConnectedAccountScreen(onBack = backAction)
            }
        }
    }
}
