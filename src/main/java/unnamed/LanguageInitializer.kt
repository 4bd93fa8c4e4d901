/*
 * Stores each emitted language in the words state, persists it in settings and starts a user
 * session for it.
 */
package unnamed

import com.fenlero.model.data.Lang
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LanguageInitializer(
    private val viewModel: ReviewViewModel,
    private val viewModelScope: CoroutineScope
) : FlowCollector<Lang> {
    override suspend fun emit(value: Lang) {
        selectLanguage(value)
    }

    suspend fun selectLanguage(lang: Lang) {
        val wordsFlow = viewModel.wordsFlow
        // If another writer changes the state between the read and the write, the loop rereads it
        // and applies the copy again, so no concurrent update is lost.
        do {
            val prevValue = wordsFlow.value as Words
        } while (!wordsFlow.compareAndSet(
                expect = prevValue,
                update = prevValue.copy(selectedLang = lang)
            ))
        viewModel.settings.setSelectedLang(value = lang)
        // The study language is the language code of the device's first configured locale.
        viewModel.userRepository.initSession(
            androidStudyLang = viewModel.context.getResources()
                .getConfiguration().getLocales().get(0).getLanguage(),
            learningLang = lang.code,
            completion = SessionCompletion(
                viewModelScope,
                9,
                viewModel
            )
        )
    }
}
