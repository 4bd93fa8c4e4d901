package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.fenlero.data.repository.WordsRepository
import com.fenlero.model.data.quiz.Word
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** A lection's word list and the words selected in it. */
data class WordListState(@JvmField val words: List<Word>?, val selected: Set<Word> = emptySet())

class WordListViewModel(val wordsRepository: WordsRepository, val fenleroPreference: FenleroPreference, val context: Context) : ViewModel() {
    /**
     * words stays null until the first load; position reads 0 until then.
     */
    val state = MutableStateFlow(WordListState(null))
    val uiState get() = state
    var packId = 0L
    var lectionId = 0L
    var ownerId = 0L
    var packType = ""
    var language = ""
    val tag get() = packType
    val source get() = language
    /**
     * Both no list yet and an empty list give 0.
     */
    val position get() = state.value.words?.size ?: 0

    init {
        // This starts when the view model is made, so it may run before load has set the ids and
        // strings below.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = IncrementVisitedWordsCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Shows the words of a lection in the learning language. */
    fun load(pck: Long, lec: Long, owner: Long, type: String, lang: String) {
        // The ids are stored before the launch, because addWord's reload reads them back from
        // these fields.
        packId = pck
        lectionId = lec
        ownerId = owner
        packType = type
        language = lang
        viewModelScope.launch { WordsSuggestionUpdater(this@WordListViewModel).invoke(this) }
    }

    /** Adds a word with its translation to the lection, then shows the list again. */
    fun addWord(word: String, translation: String) {
        // The reload reuses the values from the last load; before any load they are 0 and empty
        // strings.
        viewModelScope.launch { UpdateWordCoroutine(this@WordListViewModel, -1, word, translation) { load(packId, lectionId, ownerId, packType, language) }.invoke(this) }
    }

    /** A selected word is unselected, any other word is selected. */
    fun take(event: UiEvent) {
        if (event is WordSelectedEvent) {
            // update retries the change if state moved meanwhile, so a toggle racing another
            // change is not lost; choosing the same word twice unselects it.
            state.update { it.copy(selected = if (event.word in it.selected) it.selected - event.word else it.selected + event.word) }
        }
    }
}
