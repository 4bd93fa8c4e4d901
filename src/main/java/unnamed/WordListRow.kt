/*
 * Draws one word row: a check box whose checked state comes from the view model's selected set,
 * the word and its translation side by side, and a speak button. Both test tags are built from
 * selectedLngWord, so two rows with the same word share their tags.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenlero.common.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlero.model.data.quiz.Word

/** A word of a lection's list with its translation and a button that speaks it; its check box selects or unselects it (SwitchLambda 17). */
@Composable
fun WordListRow(word: Word, viewModel: WordListViewModel) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // collectAsState recomposes the row on every update of state, and membership in selected
        // relies on Word's equality.
        @Suppress("UNCHECKED_CAST")
        Checkbox(word in viewModel.state.collectAsState().value.selected, SwitchLambda(viewModel, 17, word) as (Boolean) -> Unit, Modifier.testTag("select:" + word.selectedLngWord))
        // Both texts get weight 1f, so they split the width left over by the check box and the
        // button evenly.
        Text(word.selectedLngWord, Modifier.weight(1f))
        Text(word.deviceLngWord, Modifier.weight(1f))
        TextButton({ WordSpeakLambda(viewModel).invoke(word.selectedLngWord, false) }, Modifier.testTag("speak:" + word.selectedLngWord)) {
            Text(stringResource(R.string.Speak))
        }
    }
}
