package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as ActionHolder
import androidx.compose.runtime.MutableState as MutableBoolState
import androidx.compose.foundation.interaction.PressInteraction

class TimedValueRefresher(
    private val state: MutableBoolState<PressInteraction.Press?>,
    private val refreshEverySeconds: Long,
    private val startFlow: ActionHolder?
) {
    suspend operator fun invoke() {
        val timedValue = state.value
        // The old value is announced and cleared before the replacement is published.
        if (timedValue != null) {
            startFlow?.emit(value = TimedValueChange(old = timedValue))
            state.value = null
        }
        val updated = TimedValue(startTime = refreshEverySeconds)
        // Listeners see the new value before the state holds it.
        startFlow?.emit(value = updated)
        state.value = updated
    }
}
