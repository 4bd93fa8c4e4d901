package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.fenlero.model.data.quiz.CharItem
import com.fenlero.model.data.quiz.WordItem

// The pieces ScreenPreviews' @Preview functions show: the app's icons (material's), its settings row and
// divider, and small forms of the quiz's options, word and letter tiles as QuizScreen draws them.

/** The app's icons, and the settings row and divider the previews show. */
object CommonWidgets {
    /**
     * These are material's fixed icons and do not depend on the theme.
     */
    @JvmStatic
    fun primaryIcon(): ImageVector = Icons.Filled.Home

    /** A settings row: material's ListItem with the title, the icon before it and the action after it. */
    @JvmStatic
    @Composable
    fun settingsRow(
        modifier: Modifier? = null, title: @Composable () -> Unit, overline: Any? = null, selected: Boolean = false,
        supporting: Any? = null, icon: (@Composable () -> Unit)?, action: (@Composable () -> Unit)?,
    ) = ListItem(title, modifier ?: Modifier, leadingContent = icon, trailingContent = action)

    /**
     * A colour of 0 falls back to material's divider colour. Thickness and startIndent are in dp.
     */
    @JvmStatic
    @Composable
    fun horizontalDivider(modifier: Modifier? = null, color: Long = 0L, thickness: Float = 1f, startIndent: Float = 0f) =
        DividerComponents.HorizontalDivider(modifier, color, thickness, startIndent)
}

/** The contents of the previewed settings row: its title, its icon and its action. */
object RowContents {
    @JvmField
    val TITLE: @Composable () -> Unit = { Text("Settings") }

    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     */
    @JvmField
    val ICON: @Composable () -> Unit = { Icon(Icons.Filled.Settings, null) }

    @JvmField
    val ACTION: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) }
}

/** The quiz's icons and small forms of its option buttons, word tiles and letter tiles (as QuizScreen draws them). */
object QuizWidgets {
    /** The backspace icon, built on first use. */
    @JvmField
    var backspace: ImageVector? = null

    @JvmStatic
    fun quizIcon(): ImageVector = Icons.Filled.PlayArrow

    /** The options of a question as buttons; a tap chooses one while [enabled]. */
    @JvmStatic
    @Composable
    fun optionsRow(options: List<String>, enabled: Boolean, modifier: Modifier? = null, onChoose: ((String) -> Unit)? = null) =
        Row(modifier ?: Modifier) {
            // One button per option in list order, each with 2 dp padding. When onChoose is null a
            // tap does nothing, though the button still looks enabled.
            for (option in options) Button({ onChoose?.invoke(option) }, Modifier.padding(2.dp), enabled) { Text(option) }
        }

    /** Words as tiles to build a sentence from; a tap picks one while [enabled]. */
    @JvmStatic
    @Composable
    fun wordRow(words: List<WordItem>, enabled: Boolean, modifier: Modifier? = null, onWord: ((WordItem) -> Unit)? = null) =
        Row(modifier ?: Modifier) {
            // The tiles show each item's text. Equal words still get a tile each.
            for (word in words) OutlinedButton({ onWord?.invoke(word) }, Modifier.padding(2.dp), enabled) { Text(word.text) }
        }

    /** A letter tile; it takes taps while the item is expanded. */
    @JvmStatic
    @Composable
    fun charTile(item: CharItem, modifier: Modifier? = null) =
        OutlinedButton({}, (modifier ?: Modifier).padding(2.dp), item.isExpaded.value) { Text("${item.char}") }
}

/** The sample options the options row preview shows. */
object PreviewSamples {
    /**
     * Four options, one more than fits the narrow previews without wrapping.
     */
    @JvmField
    val DEFAULT: List<String> = listOf("house", "garden", "street", "window")
}

/** The app's icons at their larger and smaller sizes. */
object IconProvider {
    @JvmStatic
    fun largeIcon(): ImageVector = Icons.Filled.Info

    @JvmStatic
    fun smallIcon(): ImageVector = Icons.Filled.Check
}

object AccentIcons {
    @JvmStatic
    fun accentIcon(): ImageVector = Icons.Filled.Star
}

/** The QR code icon, built on first use. */
object IconCache {
    /**
     * Stays null until something builds the icon and stores it here, so readers must handle null.
     */
    @JvmField
    var qrCode: ImageVector? = null
}

/** The sound (graphic equalizer) icon, built on first use. */
object SoundIcons {
    /**
     * Stays null until built and stored, as with the QR code icon.
     */
    @JvmField
    var graphicEq: ImageVector? = null
}

/** What the previews that provide a local show inside it. */
object PreviewContents {
    /**
     * These only label which local the preview provides; they show nothing from the theme.
     */
    @JvmField
    val DARK_MODE: @Composable () -> Unit = { Text("DARK_MODE") }

    @JvmField
    val SETTINGS: @Composable () -> Unit = { Text("SETTINGS") }
}

object PreviewScreens {
    @JvmStatic
    @Composable
    fun screenPreview() = Text("screenPreview")
}
