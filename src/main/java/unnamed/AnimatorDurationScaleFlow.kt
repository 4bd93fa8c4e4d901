/*
 * Turns settings-change signals from a channel into emitted float values: invoking it registers
 * the observer, then each received signal triggers a fresh read of the global scale.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current animator duration scale every time the observer signals a settings change.
 */
class AnimatorDurationScaleFlow(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val changes: Channel<Unit>,
    private val context: Context,
) : suspend (FlowCollector<Float>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Float>) {
        // Passing false limits notifications to this exact uri, not its descendants; nothing is
        // emitted before the first signal arrives.
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes) {
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            // Runs on channel close, on cancellation and on a failing emit alike, so the observer
            // is unregistered in every case.
            resolver.unregisterContentObserver(observer)
        }
    }
}
