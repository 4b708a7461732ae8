/*
 * Runs the chart of accounts through add, edit, search, cancelled delete and confirmed delete.
 * Rows are found by their position among the clickable nodes, so the test depends on the order in
 * which the buttons are composed.
 */
package snr.keikopos.feature.akuntansi.coa

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class CoAScreenTest {
    @Test
    fun addsEditsSearchesAndDeletesAccounts() = runComposeUiTest {
        setContent { CoAScreen() }
        // Search is the first text field composed and name is the second, so the destructuring
        // follows that order.
        val (search, name) = onAllNodes(hasSetTextAction()).run { get(0) to get(1) }
        val add = onNodeWithContentDescription("Tambah Akun")
        // Tambah Akun, Tambah Header, then Edit and Delete of each row: no row for the blank name.
        fun buttons() = onAllNodes(hasClickAction() and !hasSetTextAction())
        // With the name field still empty, save returns early.
        add.performClick()
        name.performTextInput("Kas")
        add.performClick()
        name.performTextInput("Aset")
        onNodeWithContentDescription("Tambah Header").performClick()
        // There are 2 top buttons, plus 2 rows with 2 buttons each, which makes 6.
        buttons().assertCountEquals(6)

        // Index 2 is the Edit button of the first row, "Kas".
        buttons()[2].performClick()
        name.performTextReplacement("Bank")
        add.performClick()
        onNodeWithText("Kas").assertDoesNotExist()
        // Replacing the row keeps the count at 6, so no new row was added.
        buttons().assertCountEquals(6)

        search.performTextInput("bAN")
        onNodeWithText("Aset").assertDoesNotExist()
        // With only "Bank" left visible, index 3 is its Delete button.
        buttons()[3].performClick()
        onNodeWithText("Batal (Escape)").performClick()
        onNodeWithText("Bank").assertExists()
        buttons()[3].performClick()
        onNodeWithText("Hapus").performClick()
        onNodeWithText("Bank").assertDoesNotExist()
    }
}
