package unnamed

import androidx.lifecycle.ViewModel
import com.fenlero.data.repository.WordsRepository
import com.fenlero.model.data.quiz.Word
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The words the user has reviewed in this list. */
class WordViewModel(val wordsRepository: WordsRepository) : ViewModel() {
    /**
     * A set, so reviewing the same word twice keeps it once.
     */
    val reviewed = MutableStateFlow<Set<Word>>(emptySet())
}

/** Counts the word as reviewed. */
class ProductReviewCoroutine(private val owner: WordViewModel, private val word: Word, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // update applies the addition atomically, so concurrent reviews are all kept.
        owner.reviewed.update { it + word }
    }
}
