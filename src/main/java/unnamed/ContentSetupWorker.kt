package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.fenlero.data.repository.PacksRepository

/** Installs the shipped content into the databases, in the background (once per content version). */
class ContentSetupWorker(context: Context, params: WorkerParameters, private val packsRepository: PacksRepository) :
    CoroutineWorker(context, params) {
    /**
     * If setupContent throws, the exception leaves doWork and WorkManager records the work as
     * failed.
     */
    override suspend fun doWork(): Result {
        packsRepository.setupContent()
        return Result.success()
    }

    companion object {
        const val NAME = "content_setup"

        /** Starts the setup (one at a time) and lets the session's work state follow it until it finishes (SwitchLambda kind 10). */
        fun start(context: Context, session: ReviewViewModel) {
            // The request has no constraints, so it may run as soon as WorkManager schedules it.
            val request = OneTimeWorkRequestBuilder<ContentSetupWorker>().build()
            val workManager = WorkManager.getInstance(context)
            // KEEP means that if work under NAME is still queued or running, it stays and this
            // request is dropped.
            workManager.enqueueUniqueWork(NAME, ExistingWorkPolicy.KEEP, request)
            // A setup already under way is kept, and followed instead of the new request.
            val source: LiveData<WorkInfo> = MediatorLiveData<WorkInfo>().apply {
                // Follows the newest entry for the unique name. An empty list leaves the last
                // value in place.
                addSource(workManager.getWorkInfosForUniqueWorkLiveData(NAME)) { infos -> infos.lastOrNull()?.let { value = it } }
            }
            // Fails here with ClassCastException if SwitchLambda is not a one-argument function.
            @Suppress("UNCHECKED_CAST")
            val observer = SwitchLambda(session, 10, source) as (WorkInfo) -> Unit
            (session.workState as MediatorLiveData<WorkInfo>).addSource(source) { observer(it) }
        }
    }
}

/** Builds the app's workers with what the dependency graph provides (DI ids 0 and 14 hand out its factories). */
class AppWorkerFactory(private val component: AppComponent) : WorkerFactory() {
    /**
     * Returns null for any other class name, which lets WorkManager fall back to its default
     * factory.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        // Fails with ClassCastException if the provider hands out something else.
        val factory = component.singletonProvider.get() as AssistedInstanceFactory
        return when (workerClassName) {
            ContentSetupWorker::class.java.name ->
                ContentSetupWorker(appContext, workerParameters, factory.provider.appComponent.provider30.get() as PacksRepository)
            else -> null
        }
    }
}

/** A bar across the screen while the session's background work (the content setup) runs. */
@Composable
fun ContentSetupProgress(session: ReviewViewModel) {
    // Starts false, so no bar is shown before the first work state arrives.
    var running by remember { mutableStateOf(false) }
    DisposableEffect(session) {
        // Any finished state (succeeded, failed or cancelled) hides the bar.
        val observer = Observer<WorkInfo> { running = !it.state.isFinished }
        // observeForever has no lifecycle, so the observer must be removed on dispose. It must
        // also be called on the main thread, where composition runs.
        session.workState.observeForever(observer)
        onDispose { session.workState.removeObserver(observer) }
    }
    if (running) LinearProgressIndicator(Modifier.fillMaxWidth())
}
