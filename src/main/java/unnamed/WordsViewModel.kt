package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlero.data.datasource.TextToSpeechSpeaker
import com.fenlero.data.repository.WordsRepository
import com.fenlero.model.data.quiz.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The user's words, as the Words tab shows them, and the speaker that speaks them. */
data class WordsStatsState(val words: List<Word>, @JvmField val speaker: TextToSpeechSpeaker? = null)

class WordsViewModelState(val repository: WordsRepository, speaker: TextToSpeechSpeaker?) : ViewModel() {
    /**
     * The list starts empty; the speaker given here stays until an update replaces it.
     */
    @JvmField
    val uiState = MutableStateFlow(WordsStatsState(emptyList(), speaker))

    init {
        // Loading starts with the view model, so the first frame shows an empty list.
        viewModelScope.launch { UserWordsLoader(this@WordsViewModelState).invoke(this) }
    }

    fun update(change: WordsStatsState.() -> WordsStatsState) {
        // change gets the current state and its result replaces the state whole.
        uiState.value = uiState.value.change()
    }
}

/** Speaks a word of the Words tab with the speaker; flag speaks it slowly. */
class SpeakWordTask(private val viewModel: WordsViewModelState, private val text: String, private val flag: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no speaker nothing is spoken and the task ends at once.
        viewModel.uiState.value.speaker?.speak(text, flag)
    }
}

/** The Words tab: each of the user's words with its translation; a tap speaks it (DragAndDropLambda 1, onSpeak). */
@Composable
fun UserWords(viewModel: WordsViewModelState = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    Column {
        // All words are composed at once, not lazily.
        for (word in state.words) {
            // clickable comes before padding, so the padded area also takes taps.
            Row(Modifier.clickable { DragAndDropLambda(1, viewModel).invoke(word, word.selectedLngWord, false) }.padding(8.dp)) {
                Text(word.selectedLngWord, Modifier.padding(end = 16.dp))
                Text(word.deviceLngWord)
            }
        }
    }
}
