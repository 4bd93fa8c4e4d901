@file:JvmName("ProgressCircleKt")

package com.fenlero.common.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** Rings from the top, one per proportion (a share of the full circle, drawn over the ones before) in the colour of the same index, each grown in to its share. */
@Composable
fun AnimatedCircle(proportions: List<Float>, colors: List<Color>, modifier: Modifier = Modifier, strokeWidth: Dp) {
    val shares = proportions.map { proportion -> animateFloatAsState(proportion.coerceIn(0f, 1f), label = "ring").value }
    Canvas(modifier) {
        val width = strokeWidth.toPx()
        val diameter = size.minDimension - width
        val topLeft = Offset((size.width - diameter) / 2, (size.height - diameter) / 2)
        shares.forEachIndexed { index, share ->
            drawArc(colors[index], -90f, 360f * share, false, topLeft, Size(diameter, diameter), style = Stroke(width, cap = StrokeCap.Round))
        }
    }
}
