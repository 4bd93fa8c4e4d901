/*
 * For each emission of the user's words, clears inputState and sets outputState true only when
 * words exist.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchUserWords(
    holder: WordsHolder,
    inputState: MutableState<Boolean>,
    outputState: MutableState<Boolean>
) {
    holder.it.userWords(holder.user).collect { userWords ->
        inputState.value = false
        outputState.value = userWords.isNotEmpty()
    }
}
