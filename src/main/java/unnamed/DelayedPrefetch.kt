/*
 * Waits 200 ms, starts the given job, then collects the prefetch flow into a collector that holds
 * the activity, job, view model, settings and prefetched state.
 */
package unnamed

import com.fenlero.uni.ui.MainActivity
import kotlinx.coroutines.delay
import com.fenlero.preferences.FenleroPreference
import androidx.compose.runtime.State

class DelayedPrefetch(
    private val vipDialogRaw: Job,
    private val prefetchHolder: PrefetchFlowHolder,
    private val activity: MainActivity,
    private val reviewViewModel: ReviewViewModel,
    private val settings: FenleroPreference,
    private val prefetched: State<*>
) {
    suspend operator fun invoke() {
        delay(timeMillis = 200)
        vipDialogRaw.start()
        // Collecting suspends here until the flow completes or this coroutine is cancelled.
        PrefetchCollector(
            activity,
            vipDialogRaw,
            reviewViewModel,
            settings,
            prefetched,
            0
        ).let { collector ->
            prefetchHolder.flow.collect(collector = collector)
        }
    }
}
