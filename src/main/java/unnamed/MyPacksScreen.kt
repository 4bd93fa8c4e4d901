/*
 * Shows the user's packs as a list in which at most one row at a time is an editable name field,
 * chosen by the remembered editing pack. The rows are drawn from PackEditViewModel's packs flow,
 * and new packs and renames are handed to that view model.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlero.common.R
import com.fenlero.model.data.Pack

/** The user's own packs: a tap opens one, a new one is made with a button, a name is changed in place. */
@Composable
fun MyPacks(onOpen: (Pack) -> Unit, viewModel: PackEditViewModel = viewModel()) {
    val packs by viewModel.packs.collectAsState()
    // Holds the pack whose row shows the text field. Null means every row shows its title and edit
    // buttons.
    var editing by remember { mutableStateOf<Pack?>(null) }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        for (pack in packs) {
            // Each pack is compared by equality with the editing pack, so only the matching row
            // switches to the field.
            if (editing == pack) {
                // Keyed on the pack, so the field starts from this pack's title and starts over if
                // a different pack comes in.
                var name by remember(pack) { mutableStateOf(pack.title) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(name, { name = it }, Modifier.padding(4.dp), singleLine = true)
                    // The field closes only when rename's completion callback clears editing, so
                    // it stays open until the view model calls back.
                    TextButton({ viewModel.rename(pack, name) { editing = null } }) { Text(stringResource(R.string.OK)) }
                }
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton({ onOpen(pack) }) { Text(pack.title) }
                    TextButton({ editing = pack }) { Text(stringResource(R.string.edit)) }
                }
            }
        }
        // The view model reloads the packs from the repository after the insert, so the new pack
        // appears through the flow.
        Button({ viewModel.createPack() }) { Text(stringResource(R.string.NewPck)) }
    }
}
