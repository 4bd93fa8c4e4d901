package unnamed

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
import com.fenlero.data.repository.WordsRepository
import com.fenlero.model.data.quiz.Word
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

typealias WordsViewModelState = WordsViewModel

/** The user's words, as the Words tab shows them. */
data class WordsStatsState(val words: List<Word>)

class WordsViewModel(val repository: WordsRepository) : ViewModel() {
    val state = MutableStateFlow(WordsStatsState(emptyList()))

    init {
        viewModelScope.launch { UserWordsLoader(this@WordsViewModel).invoke(this) }
    }

    fun update(change: WordsStatsState.() -> WordsStatsState) {
        state.value = state.value.change()
    }
}

/** The Words tab: each of the user's words with its translation. */
@Composable
fun UserWords(viewModel: WordsViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    Column {
        for (word in state.words) {
            Row(Modifier.padding(8.dp)) {
                Text(word.selectedLngWord, Modifier.padding(end = 16.dp))
                Text(word.deviceLngWord)
            }
        }
    }
}
