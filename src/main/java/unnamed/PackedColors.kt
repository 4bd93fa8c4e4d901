package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/** Colours packed in a Long, as the compiled text styles hold them. */
object PackedColors {
    /** lerp(start, stop, fraction) of two packed colours (ColorKt.lerp), packed. */
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long = lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()
}
