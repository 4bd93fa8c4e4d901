@file:JvmName("ComposeHelpers")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The steps of an inlined layout (Box, Column, Layout), as the Java screens write them out.

/** Stores a new key hash in the node, as a layout does when inserting or when the hash changed. */
fun <T> setKeyHash(keyHash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
    // Stores the hash first so the next composition compares against it, then hands value to the
    // node's setter.
    composer.updateRememberedValue(keyHash)
    composer.apply(value, setter)
}

/** Closes a layout's groups in order: a node where the flag is set, else a replaceable group. */
fun endGroups(composer: Composer, vararg nodes: Boolean) {
    for (node in nodes) {
        // Each end must match the most recently opened group, so list the flags innermost first.
        if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}

fun concat(prefix: String, value: Int) = prefix + value

/** Applies a box's modifier to its node and opens the groups of its content and of the layout inside it. */
@Suppress("FunctionName")
fun Box(changed: Int, materializer: Function3<Any, Composer, Int, Unit>, updater: Any, composer: Composer, contentKey: Int, innerKey: Int) {
    // Materializes the modifier before the groups open, so it applies to the node itself rather
    // than to its content.
    materializer.invoke(updater, composer, changed)
    composer.startReplaceableGroup(contentKey)
    // Callers must close both groups, the inner one first, for example with endGroups.
    composer.startReplaceableGroup(innerKey)
}

/**
 * Structural equality that handles null: two nulls are equal.
 */
fun areEqual(first: Any?, second: Any?) = first == second

/** An offset packed as Compose packs it: x's float bits in the high half, y's in the low half. */
fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The words of a memorize card, one a line. */
@Composable
fun wordList(modifier: Modifier = Modifier, words: List<*>, selected: Boolean) {
    Column(modifier) {
        // One Text per word, using toString. An empty list leaves the column empty.
        for (word in words) Text(word.toString())
    }
}
