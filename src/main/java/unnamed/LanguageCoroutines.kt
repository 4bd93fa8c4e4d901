package unnamed

import com.fenlero.model.data.Lang
import com.fenlero.model.data.network.NRRemoteConfig

/** Once a language is picked, the language sheet is not offered again. */
class LanguageResetCoroutine(private val viewModel: ReviewViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the flag is set here. Choosing a language is left to LanguageSelectCoroutine.
        viewModel.settings.setLangSheetShown(true)
    }
}

/** Makes lang the learning language and starts a session in it. */
class LanguageSelectCoroutine(private val viewModel: ReviewViewModel, private val lang: Lang, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new initializer is made for each call and given the caller's scope.
        LanguageInitializer(viewModel, scope).selectLanguage(lang)
    }
}

/** Keeps the started session's id; a failed start (null) keeps the one before. */
class ReadWords(private val viewModel: ReviewViewModel, private val remoteConfig: NRRemoteConfig?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null config or a null session id leaves the stored id untouched.
        remoteConfig?.sessionId?.let { viewModel.settings.setSessionId(it) }
        // Recommended resources are saved for any non-null config, even one that has no session
        // id.
        if (remoteConfig != null) viewModel.settings.saveSessionRecommedRes(remoteConfig.recommendedresources)
    }
}

/** Stores the language the app's texts are shown in as the user's own. */
class OwnLanguageCoroutine(private val ownLang: String, private val viewModel: ReviewViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.setOwnLanguage(ownLang)
    }
}

/** A session start reports its config to the app's shared lambdas (kind 9 reads the words). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SessionCompletion(scope: CoroutineScope, kind: Int, viewModel: ReviewViewModel) =
    SwitchLambda(scope, kind, viewModel) as (NRRemoteConfig?) -> Unit
