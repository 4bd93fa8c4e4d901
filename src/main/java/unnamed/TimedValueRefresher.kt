/*
 * Replaces the current value with a fresh one and announces each change on the interaction source
 * when one is present.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.PressInteraction

class TimedValueRefresher(
    private val state: MutableState<PressInteraction.Press?>,
    private val refreshEverySeconds: Long,
    private val startFlow: MutableInteractionSource?
) {
    suspend operator fun invoke() {
        // The old value is announced and cleared before the new one is created, so listeners see
        // the removal before the replacement.
        val timedValue = state.value
        if (timedValue != null) {
            startFlow?.emit(value = TimedValueChange(old = timedValue))
            state.value = null
        }
        val updated = TimedValue(startTime = refreshEverySeconds)
        startFlow?.emit(value = updated)
        state.value = updated
    }
}
