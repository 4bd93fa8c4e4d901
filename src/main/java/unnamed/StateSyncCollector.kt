/*
 * Animates toward a new value with the current spec unless it is already the target, then passes
 * the resulting value to the optional change listener.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

suspend fun <T, V : AnimationVector> StateSyncCollector(
    freshState: T,
    currentState: Animatable<T, V>,
    transformer: State<AnimationSpec<T>>,
    stateChanged: State<((T) -> Unit)?>,
) {
    if (freshState == currentState.targetValue) return
    currentState.animateTo(freshState, transformer.value)
    stateChanged.value?.invoke(currentState.value)
}
