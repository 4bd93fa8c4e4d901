/*
 * Saves an edited word and its translation through the view model's repository, using the device's
 * top locale as the target language, then calls onDone.
 */
package unnamed

import com.fenlero.data.repository.WordsRepository

class UpdateWordCoroutine(
    val editor: WordListViewModel,
    val wordId: Long,
    val word: String,
    val translation: String,
    val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetLanguage = editor.context.resources.configuration.locales[0].language
        val wordsRepository: WordsRepository = editor.wordsRepository
        // Every "-SUGGESTED" is removed from the tag, so "noun-SUGGESTED" is stored as "noun";
        // onDone runs only if this call returns without throwing.
        wordsRepository.updateWord(
            editor.packId,
            editor.lectionId,
            wordId,
            editor.position,
            editor.tag.replace("-SUGGESTED", ""),
            editor.source,
            targetLanguage,
            word,
            translation
        )
        onDone()
    }
}
