@file:JvmName("ColorKt")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance as colorLuminance

/** The relative luminance of a packed colour, 0 for black to 1 for white. */
fun luminance(color: Long): Float = Color(color.toULong()).colorLuminance()
