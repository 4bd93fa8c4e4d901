package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.fenlero.common.R
import com.fenlero.common.ui.VerticleSpace
import com.fenlero.model.data.Lang
import com.fenlero.preferences.ObservablePrefData
import com.fenlero.uni.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** Keeps each snapshot of the first-run flags on the session (PrefObserverCoroutine's collector). */
class PrefDataCollector(private val owner: ReviewViewModel, private val kind: Int) : FlowCollector<ObservablePrefData> {
    override suspend fun emit(value: ObservablePrefData) {
        // Each snapshot replaces the last one; Onboarding recomposes from prefData.
        owner.prefData.value = value
    }
}

/** The language sheet: the learning language on top, the other offered ones below, and the chosen one's name. */
data class SheetUiState(
    val primaryItems: List<Lang> = emptyList(),
    val secondaryItems: List<Lang> = emptyList(),
    val lang: Lang? = null,
    val langLabel: String = "",
)

/** The first-run language sheet's model (ModalSheetLambda's default body). */
class SheetViewModel(private val session: ReviewViewModel) : ViewModel() {
    val uiState = MutableStateFlow(SheetUiState())

    /** The sheet's start effect: follows the offered languages and the current choice. */
    suspend fun start() {
        // combine emits once both flows have emitted, then on every change of either. The chosen
        // language is pulled out of the offered list and shown on its own. With nothing chosen,
        // the top list is empty and the label is "".
        combine(session.langList, session.selectedLang) { offered, selected ->
            SheetUiState(listOfNotNull(selected), offered.filter { it != selected }, selected, selected?.locale?.displayLanguage.orEmpty())
        }.collect { uiState.value = it }
    }

    /** A tap on a language: SwitchLambda kind 8's work (the sheet is not offered again, the language starts a session), without its move to the dashboard. */
    fun select(lang: Lang) {
        // These are two coroutines, so neither waits for the other to finish.
        viewModelScope.launch { LanguageResetCoroutine(session, null).invoke(this) }
        viewModelScope.launch { LanguageSelectCoroutine(session, lang, null).invoke(this) }
    }

    /** Keeps the language as it is. */
    fun keep() {
        viewModelScope.launch { LanguageResetCoroutine(session, null).invoke(this) }
    }
}

/** The last first-run sheet (ModalSheetLambda kind 5): what the user is about to learn, the legal links and the start. */
data class ScreenUiState(val content: String = "", val selected: Lang? = null)

class ScreenViewModel(private val session: ReviewViewModel) : ViewModel() {
    val uiState = MutableStateFlow(ScreenUiState())

    suspend fun start() {
        // With no language chosen, the title is empty and no flag shows.
        session.selectedLang.collect { uiState.value = ScreenUiState(it?.locale?.displayLanguage.orEmpty(), it) }
    }

    /** Onboarding is done: it is not shown again. */
    fun finish() {
        // Runs in viewModelScope, so it is cancelled if the model is cleared first.
        viewModelScope.launch { OnboardingResetTask(session) }
    }
}

/**
 * The first start's sheets, one after the other as the stored flags say: the learning language, the
 * subscription offer, then the start. Once onboarding is completed the route closes itself.
 */
@Composable
fun Onboarding(session: ReviewViewModel, navController: NavController) {
    // Nothing is drawn until prefData holds a first snapshot.
    val flags = session.prefData.collectAsState().value ?: return
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.Top, Alignment.CenterHorizontally) {
        // The branches are checked top to bottom: a completed onboarding wins over everything,
        // then the sheets show in order: language, subscription, start.
        when {
            // Inclusive pop, so the onboarding route itself leaves the back stack too.
            flags.isOnboardingComplete -> LaunchedEffect(Unit) { navController.popBackStack("onboarding", true) }
            !flags.isLangSheetShown -> {
                // The model is kept by the current ViewModelStoreOwner, so it survives
                // recomposition.
                val model = viewModel { SheetViewModel(session) }
                val state by model.uiState.collectAsState()
                ModalSheetLambda(model, state, model::keep, null, 8).invoke(this, currentComposer, 0)
            }
            // The context must be the MainActivity itself here; a wrapped context fails the cast.
            !flags.isSubSheetShown -> PlanSheetDialog(LocalContext.current as MainActivity) {
                // Uses the composition's scope, so the write is cancelled if Onboarding leaves
                // composition before it ends.
                scope.launch { session.preference.setOnboardingSubSheetShown(true) }
            }
            else -> {
                val model = viewModel { ScreenViewModel(session) }
                // Keyed on the model: start() collects while this branch is composed and is
                // cancelled when the branch leaves.
                LaunchedEffect(model) { model.start() }
                val state by model.uiState.collectAsState()
                ScreenContent(state.content, state.selected, LocalSpeakCallbacks.current, model::finish)
            }
        }
    }
}

/** The languages to learn: a tap on one chooses it; Next keeps the current one. */
@Composable
fun SelectionSheet(primaryItems: List<Lang>, secondaryItems: List<Lang>, onSelect: (Lang) -> Unit, onNext: () -> Unit) {
    Text(stringResource(R.string.selectLanguage), style = MaterialTheme.typography.titleLarge)
    VerticleSpace(16.dp)
    for (lang in primaryItems) Button({ onSelect(lang) }) { Text(lang.locale.displayLanguage) }
    // The divider only separates the two lists, so it is left out when there is no primary item.
    if (primaryItems.isNotEmpty()) HorizontalDivider(Modifier.padding(vertical = 8.dp))
    for (lang in secondaryItems) OutlinedButton({ onSelect(lang) }) { Text(lang.locale.displayLanguage) }
    VerticleSpace(16.dp)
    // Next shows only with a primary item, so with nothing chosen the user has to tap a language.
    if (primaryItems.isNotEmpty()) TextButton(onNext) { Text(stringResource(R.string.next)) }
}

/** The start sheet: the chosen language, the privacy policy and terms of use (in-app web pages) and Start. */
@Composable
fun ScreenContent(content: String, selected: Lang?, callbacks: SpeakCallbacks, onStart: () -> Unit) {
    // With no language, no flag is drawn and the title above it is "".
    selected?.let { com.fenlero.common.ui.CircularFlag(it.code, 48.dp) }
    Text(content, style = MaterialTheme.typography.titleLarge)
    VerticleSpace(16.dp)
    Button(onStart) { Text(stringResource(R.string.Start)) }
    VerticleSpace(16.dp)
    Text(stringResource(R.string.privacyPolicy), Modifier.clickable { callbacks.onPrivacyPolicyClick() }.padding(8.dp),
        color = MaterialTheme.colorScheme.secondary)
    Text(stringResource(R.string.termsOfUse), Modifier.clickable { callbacks.onTermsOfUseClick() }.padding(8.dp),
        color = MaterialTheme.colorScheme.secondary)
}
