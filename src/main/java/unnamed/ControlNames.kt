@file:JvmName("Controls")

package unnamed

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

// The Material control that ComponentInvoker restarts (Errors.Control): a tri-state check box.

/** A control's value (on, off or indeterminate) and what a tap on it does. */
class ControlState(@JvmField val value: ToggleableState, @JvmField val onToggle: (() -> Unit)?)

/** A control's colours; null leaves Material's defaults. */
class ControlColors(@JvmField val colors: CheckboxColors?)

/**
 * The check box for the state: it takes taps only while active, and is drawn disabled unless enabled.
 * A modifier that is not a Compose modifier (a ChainableModifier) leaves the plain one.
 */
@Composable
fun Control(state: ControlState, enabled: Boolean, colors: ControlColors, active: Boolean, modifier: Any?) {
    /**
     * A tap reaches onToggle only when the box is active and enabled and onToggle is not null.
     * Without colours, the defaults are read on each composition.
     */
    TriStateCheckbox(
        state = state.value,
        onClick = if (active) state.onToggle else null,
        modifier = modifier as? Modifier ?: Modifier,
        enabled = enabled,
        colors = colors.colors ?: CheckboxDefaults.colors(),
    )
}
