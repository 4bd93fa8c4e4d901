package unnamed

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.fenlero.data.repository.LanguageRepository
import com.fenlero.data.repository.PacksRepository
import com.fenlero.data.repository.UserRepository
import com.fenlero.database.appdatabase.model.UserEntity
import com.fenlero.model.data.Lang
import com.fenlero.preferences.FenleroPreference
import com.fenlero.preferences.ObservablePrefData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The learning session's words and the language they are in. */
data class Words(val selectedLang: Lang? = null)

class ReviewViewModel(
    val userRepository: UserRepository,
    val settings: FenleroPreference,
    val languages: LanguageRepository,
    val context: Context,
    val packsRepository: PacksRepository,
) : ViewModel() {
    /**
     * Collected eagerly from creation until the model is cleared. It is null until the first user
     * arrives.
     */
    val userState: StateFlow<UserEntity?> = userRepository.currentUser.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val wordsFlow = MutableStateFlow(Words())

    /** The languages offered for learning. */
    val langList = MutableStateFlow<List<Lang>>(emptyList())

    /** The learning language as stored. */
    val selectedLang = MutableStateFlow<Lang?>(null)

    /** The state of the background work the session waits on. */
    @JvmField
    val workState = MediatorLiveData<WorkInfo>()

    /** The preferences, by the names the first-run and review code reads them. */
    val preference: FenleroPreference get() = settings
    /**
     * The same object as preference and settings.
     */
    val repository: FenleroPreference get() = settings

    /** The first-run flags as stored, null until they are first read. */
    val prefData = MutableStateFlow<ObservablePrefData?>(null)

    /** Whether the user's rating asks for a store review. */
    val state = MutableStateFlow(ReviewState())

    /** Google Play's in-app review. */
    var reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ObserveLanguagesCoroutine(this) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // Separate coroutines, so one waiting flow does not hold up the others.
        viewModelScope.launch { observeLanguage(this@ReviewViewModel) }
        viewModelScope.launch { observePrefs(this@ReviewViewModel) }
        ContentSetupWorker.start(context, this)
        // The widest plan held (-1 none, 0 the language plan, 1 the polyglot plan); each change re-evaluates the packs.
        val billing = packsRepository.billing
        @Suppress("UNCHECKED_CAST")
        val onPlan = PackSubscriptionCoroutine(this, null) as suspend (Int) -> Unit
        // Example: the language plan subscribed and the polyglot plan not gives 0, and a null
        // subscribed counts as not subscribed. snapshotFlow emits only on a change, and
        // collectLatest cancels a re-evaluation still running when the plan changes again.
        viewModelScope.launch { snapshotFlow { billing.subscriptions.indexOfLast { it.subscribed.value == true } }.collectLatest(onPlan) }
    }

    /** The dashboard's pack lists read the packs through Room's flows, which show a change by themselves: nothing is held here to re-read. */
    fun refreshPacks() {}
}

/** Keeps the offered languages. */
class ObserveLanguagesCollector(private val viewModel: ReviewViewModel, private val kind: Int) : FlowCollector<List<Lang>> {
    override suspend fun emit(value: List<Lang>) {
        // Replaced whole on each emission.
        viewModel.langList.value = value
    }
}

/** Keeps the stored learning language, and shows the session's words in it. */
class SelectedLangCollector(private val holder: ReviewViewModel) : FlowCollector<Lang> {
    override suspend fun emit(value: Lang) {
        // Set before the words, so a reader of wordsFlow finds selectedLang already updated.
        holder.selectedLang.value = value
        holder.wordsFlow.update { it.copy(selectedLang = value) }
    }
}
