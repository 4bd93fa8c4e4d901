@file:JvmName("ComposeShims")

package unnamed

// Compose calls for the Java screens, which cannot name Kotlin's mangled
// value-class members (Dp) or call a composable directly.

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Java cannot build a Dp, so the size comes as a plain float in dp. For example, 16f becomes
 * 16.dp.
 */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/**
 * The order is start, top, end, bottom, as PaddingValues takes them. Start and end follow the
 * layout direction.
 */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** As tall as the insets at the bottom plus the padding's bottom. */
fun insetsBottomHeight(modifier: Modifier, insets: WindowInsets, padding: PaddingValues): Modifier =
    modifier.windowInsetsBottomHeight(insets.add(WindowInsets(bottom = padding.calculateBottomPadding())))

@Composable
fun spacer(modifier: Modifier) = Spacer(modifier)

/**
 * Composable because the navigation bar insets can only be read during composition.
 */
@Composable
fun navigationBars(): WindowInsets = WindowInsets.navigationBars

/**
 * The same dp is used for both width and height.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** A ring of the shape round the content, which the shape also crops. */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.clip(shape).border(width.dp, Color(color.toULong()), shape)

/** The node updater a layout's materialized modifier is invoked with. */
fun nodeUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

/**
 * The color is a Color's packed value (Color.value), not an ARGB int. toULong keeps its bits
 * unchanged.
 */
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

/**
 * The packed colour is filled only inside the shape. The content itself is not cropped to the
 * shape.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/**
 * The same dp is applied to all four sides.
 */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/**
 * Horizontal pads start and end, and vertical pads top and bottom.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** Bit 2 of defaults leaves the vertical padding at 0. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

/** Sides whose bit (start 1, top 2, end 4, bottom 8) is set in defaults stay at 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

/**
 * Takes the largest width the incoming constraints allow.
 */
fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

/** The whole width, as one modifier the screens share. */
@JvmField
val FillMaxWidth: Modifier = Modifier.fillMaxWidth()

/**
 * One radius in dp, used for all four corners.
 */
fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
