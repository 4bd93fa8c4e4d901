/*
 * Reads floats from the channel until it is closed and, for each one, launches a job in this scope
 * that runs a StateSyncCollector. The collector gets the chosen value, the Animatable and both
 * State holders. The value pollLatest returns replaces the received item unless it is a
 * FailedResult.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun CoroutineScope.collectAndEmitJob(
    source: kotlinx.coroutines.channels.Channel<Float>,
    target: Animatable<Float, AnimationVector1D>,
    onItem: androidx.compose.runtime.State<AnimationSpec<Float>>,
    onEmpty: androidx.compose.runtime.State<((Float) -> Unit)?>
) {

    val iterator = source.iterator()

    // hasNext suspends until an element arrives and returns false only once the channel is closed,
    // so the loop ends only on close.
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Prefer a value still pending in the channel over the one just received
        val mapped = source.pollLatest().takeUnless { it is FailedResult } ?: item

        ScopeLaunchers.launchJob(this, null, null, { StateSyncCollector(mapped, target, onItem, onEmpty) }, 3)
    }
}
