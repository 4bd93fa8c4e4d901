package unnamed

import com.fenlero.data.repository.WordsRepository
import com.fenlero.database.appdatabase.model.UserEntity
import com.fenlero.model.data.quiz.Word
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

// The words and packs pieces' names (FetchUserWordsCoroutine).

/** The words repository and the user whose own words are fetched. */
class WordsHolder(@JvmField val it: WordsRepository, @JvmField val user: UserEntity?)

/** The user's own words, once known (the repository reads the signed-in user's words). */
fun WordsRepository.userWords(user: UserEntity?): Flow<List<Word>> = userWords().filterNotNull()
