/*
 * Builds the chart-of-accounts screen's icon and button-label content as composable lambdas, each
 * created once when the object initialises, so every read returns the same instance. Five icon
 * lambdas are wrapped by composableLambdaInstance under fixed integer keys and cast to a
 * two-parameter function type. The two RowScope button contents skip that wrapper and are cast
 * straight to a three-parameter type through erasedAs.
 */
@file:Suppress("UNCHECKED_CAST")

package snr.keikopos.feature.akuntansi.coa

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.NewLabel
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * T is erased, so this cast does nothing here; the only runtime check is the cast to the declared
 * type at the assignment, which passes only if the lambda already has that shape.
 */
internal fun <T> Any.erasedAs(): T = this as T

// Shared, non-capturing composable lambdas used by CoAScreen, each registered under a fixed key.
object ComposableSingletonsCoAScreen {
    /**
     * Unlike the row icons below, this icon carries a spoken description, so screen readers can
     * announce the action.
     */
    internal val addAccountIcon: (Composer, Int) -> Unit = run {
        val content: @Composable () -> Unit = {
            Icon(Icons.Default.Add, contentDescription = "Tambah Akun")
        }
        // The false argument leaves the wrapper untracked.
        composableLambdaInstance(36065665, false, content) as (Composer, Int) -> Unit
    }

    internal val addHeaderIcon: (Composer, Int) -> Unit = run {
        val content: @Composable () -> Unit = {
            Icon(Icons.Default.NewLabel, contentDescription = "Tambah Header")
        }
        composableLambdaInstance(1352283466, false, content) as (Composer, Int) -> Unit
    }

    /**
     * A null contentDescription marks the 18dp icon as decorative, so accessibility services skip
     * it.
     */
    internal val searchIcon: (Composer, Int) -> Unit = run {
        val content: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }
        composableLambdaInstance(-1032402978, false, content) as (Composer, Int) -> Unit
    }

    /**
     * The edit and delete icons are 12dp, and their tints come from the theme at composition time,
     * so they follow theme changes.
     */
    internal val editIcon: (Composer, Int) -> Unit = run {
        val content: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Edit,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = MaterialTheme.colorScheme.tertiary
            )
        }
        composableLambdaInstance(43799962, false, content) as (Composer, Int) -> Unit
    }

    internal val deleteIcon: (Composer, Int) -> Unit = run {
        val content: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = MaterialTheme.colorScheme.error
            )
        }
        composableLambdaInstance(1043904195, false, content) as (Composer, Int) -> Unit
    }

    /**
     * The RowScope receiver lets only a row-scoped slot, such as a button's content, call this; it
     * lays out icon, a 4dp gap, then the label.
     */
    internal val deleteButtonContent: (RowScope, Composer, Int) -> Unit = run {
        val content: @Composable RowScope.() -> Unit = {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Spacer(Modifier.width(4.dp))
            Text("Hapus")
        }
        // A checked cast or a second wrapper takes a ComposableLambdaImpl for arity 2 and throws.
        content.erasedAs()
    }

    /**
     * Cancel shows only text and uses the same direct cast as the delete content.
     */
    internal val cancelButtonContent: (RowScope, Composer, Int) -> Unit = run {
        val content: @Composable RowScope.() -> Unit = {
            Text("Batal (Escape)")
        }
        content.erasedAs()
    }

}
