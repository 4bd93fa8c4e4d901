@file:JvmName("WordsNames")

package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

// The words group's names: the library calls the search field, word and quiz files make.

/** The composition locals the word files read. */
object RememberSaveable {
    /** rememberSaveable(inputs, init) with the default saver and key. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: () -> Any, composer: Composer, changed: Int): Any {
        // The group key must stay the same on every call, or the remembered value is not found
        // again on recomposition.
        composer.startReplaceableGroup(-1373003127)
        // The saver argument is not passed on; rememberSaveable's default saver applies.
        val value = Remembering.saveable(inputs, init, composer)
        composer.endReplaceableGroup()
        return value
    }
}

private object Remembering {
    @Suppress("UNCHECKED_CAST")
    fun saveable(inputs: Array<Any?>, init: () -> Any, composer: Composer): Any =
        (rememberSaveableLambda as (Array<Any?>, () -> Any, Composer, Int) -> Any).invoke(inputs, init, composer, 0)

    private val rememberSaveableLambda: @Composable (Array<Any?>, () -> Any) -> Any = { inputs, init ->
        rememberSaveable(*inputs, init = init)
    }
}

/** TextFieldDefaults. */
object FieldDefaults {
    /** The field's colours: the text colour, and the background and indicators given. */
    @JvmStatic
    fun colors(
        textColor: Long, backgroundColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long,
        disabledIndicatorColor: Long, errorIndicatorColor: Long, composer: Composer, changed: Int,
    ): TextFieldColors {
        // The incoming changed mask is not passed on; 0 is used instead.
        @Suppress("UNCHECKED_CAST")
        return (textFieldColors as (Long, Long, Long, Long, Long, Long, Composer, Int) -> TextFieldColors)
            .invoke(textColor, backgroundColor, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, composer, 0)
    }

    /**
     * Colours arrive as packed Long values; toULong keeps the same 64 bits, negative values
     * included, so Color reads the packed value back unchanged.
     */
    private val textFieldColors: @Composable (Long, Long, Long, Long, Long, Long) -> TextFieldColors = { text, background, focused, unfocused, disabled, error ->
        TextFieldDefaults.textFieldColors(
            textColor = Color(text.toULong()), backgroundColor = Color(background.toULong()),
            focusedIndicatorColor = Color(focused.toULong()), unfocusedIndicatorColor = Color(unfocused.toULong()),
            disabledIndicatorColor = Color(disabled.toULong()), errorIndicatorColor = Color(error.toULong()),
        )
    }
}

/** Material's Icon, for an ImageVector with a tint in its packed form. */
object IconViews {
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // Bit 4 of defaults, or a null modifier, gives the plain Modifier.
        @Suppress("UNCHECKED_CAST")
        (icon as ComposableLambda)
            .invoke(imageVector, contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier, tint, composer, 0)
    }

    private val icon: @Composable (ImageVector, String?, Modifier, Long) -> Unit = { vector, description, modifier, tint ->
        androidx.compose.material.Icon(vector, description, modifier, Color(tint.toULong()))
    }
}

/** A solid fill in its packed colour form. */
class SolidColor(@JvmField val value: Long) {
    /**
     * The brush is built once per instance, from the same bits as value.
     */
    val brush = androidx.compose.ui.graphics.SolidColor(Color(value.toULong()))
}

/** ImageVector.Builder with the packed tint; its paths are added with the default fill type. */
class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * The default size is in dp; the viewport is in the units of the path data.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: SolidColor) {
            // Every path gets DefaultFillType, an empty name and the fill brush, with no stroke.
            builder.builder.addPath(nodes, DefaultFillType, "", fill.brush)
        }
    }
}

/** The search icon, built on first use. */
object SearchIconCache {
    @JvmField
    var search: ImageVector? = null
}

/** KeyboardOptions(imeAction): an ImeAction value (3 is Search); the other options keep their defaults. */
fun keyboardOptions(imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(imeAction = imeActions.firstOrNull { it.hashCode() == imeAction } ?: ImeAction.Default)

/**
 * ImeAction's hashCode is its Int value, so keyboardOptions finds an action by hashCode; for
 * example 3 gives Search, and an Int matching none gives Default.
 */
private val imeActions = listOf(
    ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
)
