/*
 * Copies the four edges of source into target and then calls commit, all inside a suspend block
 * whose scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Rect

internal class BoundsCopier(
    private val target: AnimatedBounds,
    private val source: Rect
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val left = source.left
        val top = source.top
        val right = source.right
        val bottom = source.bottom
        target.left = left
        target.top = top
        target.right = right
        target.bottom = bottom
        target.commit()
    }
}
