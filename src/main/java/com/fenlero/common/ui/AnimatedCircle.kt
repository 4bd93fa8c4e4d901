/*
 * Draws ring arcs on a canvas, one per proportion. Each arc starts at the top (-90 degrees) and
 * runs clockwise. The sweep of every arc is scaled by one shared Animatable that grows from 0 to
 * 1.
 */
@file:JvmName("AnimatedCircleKt")

package com.fenlero.common.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import unnamed.ColorValue

/** Rings from the top, one per proportion (a share of the full circle) in the colour of the same index; grown in when animated. */
@Composable
@JvmName("AnimatedCircle_FJfuzF0")
fun AnimatedCircle(proportions: List<Float>, colors: List<ColorValue>, modifier: Modifier, animate: Boolean, stroke: Float = 8f) {
    // The value starts at 1 when not animated, so the arcs are drawn full at once. remember keeps
    // the value across recompositions.
    val shown = remember { Animatable(if (animate) 0f else 1f) }
    // Keyed on Unit, so the 900 ms growth runs once, when the composable enters. When the value is
    // already 1, the animation finishes at once.
    LaunchedEffect(Unit) { shown.animateTo(1f, tween(900)) }
    Canvas(modifier) {
        // stroke is read as dp and converted to pixels.
        val width = stroke.dp.toPx()
        // The smaller side less one stroke width leaves half a stroke on each side inside the
        // canvas. A 100x80 canvas with an 8px stroke gives a 72px diameter.
        val diameter = size.minDimension - width
        val topLeft = Offset((size.width - diameter) / 2, (size.height - diameter) / 2)
        // colors needs at least as many entries as proportions, or the index fails. A proportion
        // of 0.25 at half animation sweeps 360*0.25*0.5 = 45 degrees.
        proportions.forEachIndexed { index, proportion ->
            drawArc(
                Color(colors[index].value.toULong()), -90f, 360f * proportion * shown.value, false, topLeft, Size(diameter, diameter),
                style = Stroke(width, cap = StrokeCap.Round),
            )
        }
    }
}
