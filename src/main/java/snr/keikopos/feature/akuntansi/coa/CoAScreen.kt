/*
 * Keeps an in-memory list of accounts for one screen. The list can be filtered by a search text,
 * and rows are added or edited through one shared name field. Each row can be removed after a
 * confirmation dialog. The state for the list, the search, the name, the row being edited and the
 * row pending deletion lives in the composable. The list rows and the dialog read and change that
 * state.
 */
package snr.keikopos.feature.akuntansi.coa

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import snr.keikopos.feature.akuntansi.coa.ComposableSingletonsCoAScreen as Singletons

private typealias Content = @Composable () -> Unit

/**
 * Account does not override equals, so indexOf and remove match by identity. Two rows with the
 * same name stay distinct.
 */
private class Account(val name: String, val isHeader: Boolean)

// Capture-free content comes from the singletons in ComposableSingletonsCoAScreen.kt.
@Composable
fun CoAScreen() {
    val accounts = rememberSaveable { mutableStateListOf<Account>() }
    var search by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    var editing by remember { mutableStateOf<Account?>(null) }
    var deleting by remember { mutableStateOf<Account?>(null) }

    /**
     * When editing is null, indexOf(null) returns -1, so the account is appended. When editing is
     * an existing row, that row's slot is replaced, so editing "Kas" into "Bank" keeps its
     * position. If the edited row was deleted before saving, the index is -1 and the name is added
     * as a new row.
     */
    fun save(isHeader: Boolean) {
        // A blank or whitespace-only name changes nothing, and editing stays set.
        if (name.isBlank()) return
        val account = Account(name, isHeader)
        val index = accounts.indexOf(editing)
        // A new Account object always takes the slot, so isHeader comes from whichever button was
        // pressed, not from the old row.
        if (index >= 0) accounts[index] = account else accounts.add(account)
        editing = null
        name = ""
    }

    Column {
        OutlinedTextField(search, { search = it }, leadingIcon = Singletons.searchIcon as Content)
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(name, { name = it })
            IconButton({ save(false) }, content = Singletons.addAccountIcon as Content)
            IconButton({ save(true) }, content = Singletons.addHeaderIcon as Content)
        }
        LazyColumn {
            // An empty search matches every name, because contains("") is true. "bAN" matches
            // "Bank" because case is ignored.
            items(accounts.filter { it.name.contains(search, ignoreCase = true) }) { account ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(account.name, fontWeight = if (account.isHeader) FontWeight.Bold else null)
                    // Edit only copies the row into the name field. The list changes when one of
                    // the save buttons is pressed.
                    val edit = {
                        editing = account
                        name = account.name
                    }
                    IconButton(edit, content = Singletons.editIcon as Content)
                    IconButton({ deleting = account }, content = Singletons.deleteIcon as Content)
                }
            }
        }
    }

    /**
     * The dialog is shown only while deleting is non-null. Confirm, dismiss and cancel all clear
     * deleting, which closes the dialog.
     */
    deleting?.let { account ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            confirmButton = {
                Button(
                    onClick = {
                        accounts.remove(account)
                        deleting = null
                    },
                    content = Singletons.deleteButtonContent.erasedAs()
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { deleting = null },
                    content = Singletons.cancelButtonContent.erasedAs()
                )
            },
            text = { Text(account.name) }
        )
    }
}
