/*
 * Suspends while detecting taps in the pointer scope and calls the block on each tap.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun FlowCollectTask(scope: PointerInputScope, block: () -> Unit) {
    scope.detectTapGestures(onTap = { block() })
}
