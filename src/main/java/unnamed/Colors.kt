package unnamed

import androidx.compose.ui.graphics.Color

/** Colours the screens use, as Color's packed values. */
object Colors {
    /** The ring round a language's flag. */
    @JvmField
    val OUTLINE: Long = Color.LightGray.value.toLong()

    /** No colour: the caller's default takes over. */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
