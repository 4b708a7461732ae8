@file:Suppress("UNCHECKED_CAST")

package snr.keikopos.feature.akuntansi.coa

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import snr.keikopos.feature.akuntansi.coa.`ComposableSingletons$CoAScreenKt` as Singletons

// Identity, not name, tells two accounts apart, so a row is edited or deleted alone.
private class Account(val name: String, val isHeader: Boolean)

// The chart of accounts. Every capture-free piece of content comes from the singletons, so the
// Compose compiler makes no second class under their JVM name.
@Composable
fun CoAScreen() {
    // Saveable, so the list outlives a visit to another screen of the navigator.
    val accounts = rememberSaveable { mutableStateListOf<Account>() }
    var search by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    var editing by remember { mutableStateOf<Account?>(null) }
    var deleting by remember { mutableStateOf<Account?>(null) }

    fun save(isHeader: Boolean) {
        if (name.isBlank()) return
        val account = Account(name, isHeader)
        val index = accounts.indexOf(editing)
        if (index >= 0) accounts[index] = account else accounts.add(account)
        editing = null
        name = ""
    }

    Column {
        OutlinedTextField(
            value = search,
            onValueChange = { search = it },
            leadingIcon = Singletons.`lambda$_1032402978` as @Composable () -> Unit
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(value = name, onValueChange = { name = it })
            IconButton(
                onClick = { save(isHeader = false) },
                content = Singletons.`lambda$36065665` as @Composable () -> Unit
            )
            IconButton(
                onClick = { save(isHeader = true) },
                content = Singletons.`lambda$1352283466` as @Composable () -> Unit
            )
        }
        LazyColumn {
            items(accounts.filter { it.name.contains(search, ignoreCase = true) }) { account ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(account.name, fontWeight = if (account.isHeader) FontWeight.Bold else null)
                    IconButton(
                        onClick = {
                            editing = account
                            name = account.name
                        },
                        content = Singletons.`lambda$43799962` as @Composable () -> Unit
                    )
                    IconButton(
                        onClick = { deleting = account },
                        content = Singletons.`lambda$1043904195` as @Composable () -> Unit
                    )
                }
            }
        }
    }

    deleting?.let { account ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            confirmButton = {
                Button(
                    onClick = {
                        accounts.remove(account)
                        deleting = null
                    },
                    content = Singletons.`lambda$1045224001`.erasedAs<@Composable RowScope.() -> Unit>()
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { deleting = null },
                    content = Singletons.`lambda$_19368307`.erasedAs<@Composable RowScope.() -> Unit>()
                )
            },
            text = { Text(account.name) }
        )
    }
}
