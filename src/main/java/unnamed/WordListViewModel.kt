package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.fenlero.data.repository.WordsRepository
import com.fenlero.model.data.quiz.Word
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** A lection's word list and the words selected in it. */
data class WordListState(@JvmField val words: List<Word>?, val selected: Set<Word> = emptySet())

class WordListViewModel(val wordsRepository: WordsRepository) : ViewModel() {
    val state = MutableStateFlow(WordListState(null))

    /** Shows the words of a lection in the learning language. */
    fun load(pck: Long, lec: Long, owner: Long, lang: String) {
        viewModelScope.launch { state.update { it.copy(words = wordsRepository.getWords(pck, lec, owner, lang)) } }
    }

    /** A selected word is unselected, any other word is selected. */
    fun take(event: UiEvent) {
        if (event is WordSelectedEvent) {
            state.update { it.copy(selected = if (event.word in it.selected) it.selected - event.word else it.selected + event.word) }
        }
    }
}
