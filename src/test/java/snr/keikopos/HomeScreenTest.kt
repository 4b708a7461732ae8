/*
 * Opens HomeScreen in a Navigator, clicks into the connected-account screen, then clicks back. It
 * checks that the stack pops back to HomeScreen.
 */
package snr.keikopos

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import cafe.adriel.voyager.navigator.Navigator
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class HomeScreenTest {
    @Test
    fun connectedAccountsOpensAndGoesBack() = runComposeUiTest {
        setContent { Navigator(HomeScreen()) }
        onNodeWithText("Akun Terhubung").performClick()
        onNodeWithText("Kembali").performClick()
        // If "Kembali" is gone, the pushed screen has left the stack.
        onNodeWithText("Kembali").assertDoesNotExist()
        onNodeWithText("Akun Terhubung").assertExists()
    }
}
