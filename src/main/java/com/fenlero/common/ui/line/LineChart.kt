/*
 * Draws each series as a polyline, or as a curve when smooth is set, over evenly spaced x slots.
 * Only one axis line is drawn, and only the top and bottom y labels. The geometry is worked out on
 * every draw from the canvas size and the measured text. A null modifier falls back to Modifier.
 */
package com.fenlero.common.ui.line

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import com.fenlero.common.ui.line.data.DrawAxis
import com.fenlero.common.ui.line.data.LineChartData

/**
 * A line chart [height] high: each series' values over the x labels, each point marked with its
 * value; the y axis runs from 0 to the largest value. [onPointSelected] and [modifier] are optional
 * (null): the callers pass neither, and no point is selected.
 */
@Composable
fun LineChart(height: Dp, data: LineChartData, onPointSelected: ((Int) -> Unit)?, modifier: Modifier?) {
    val measurer = rememberTextMeasurer()
    val style = data.labelTextStyle
    val colors = data.chartColors
    Canvas((modifier ?: Modifier).fillMaxWidth().height(height)) {
        val labelHeight = measurer.measure("0", style).size.height.toFloat()
        // The scale is the largest point over all series, at least 1, so an empty chart still gets
        // a range of 0 to 1.
        val maxValue = data.series.flatMap { it.points }.maxOrNull()?.coerceAtLeast(1f) ?: 1f
        // The left margin is the width of the top y label plus 8px, so that label fits left of the
        // plot.
        val left = measurer.measure(maxValue.toInt().toString(), style).size.width + 8f
        val top = labelHeight + 4f
        val bottom = size.height - labelHeight - 8f
        // Slots are counted from the x labels, not the points. With 4 labels, a 400px width and a
        // 40px margin, each slot is 90px.
        val count = data.xAxisLabels.size.coerceAtLeast(1)
        val step = (size.width - left) / count
        // Points sit at slot centres. With those numbers, index 0 is at 40+45 = 85.
        fun x(index: Int) = left + step * (index + 0.5f)
        // Maps 0 to bottom and maxValue to top, since canvas y grows downward.
        fun y(value: Float) = bottom - (bottom - top) * value / maxValue
        // Draws the x baseline when selectedAxis is X; otherwise it draws the y line at the left
        // margin.
        if (data.selectedAxis == DrawAxis.X) {
            drawLine(colors.axisColor, Offset(left, bottom), Offset(size.width, bottom))
        } else {
            drawLine(colors.axisColor, Offset(left, top), Offset(left, bottom))
        }
        // Each of the two y labels is centred vertically on its level.
        drawText(measurer, maxValue.toInt().toString(), Offset(0f, top - labelHeight / 2), style.copy(color = colors.yLabelColor))
        drawText(measurer, "0", Offset(0f, bottom - labelHeight / 2), style.copy(color = colors.yLabelColor))
        data.xAxisLabels.forEachIndexed { index, label ->
            val width = measurer.measure(label, style).size.width
            drawText(measurer, label, Offset(x(index) - width / 2, bottom + 4f), style.copy(color = colors.xLabelColor))
        }
        for (series in data.series) {
            val path = Path()
            series.points.forEachIndexed { index, value ->
                val point = Offset(x(index), y(value))
                // The first point starts the path, and each later point joins from the one before
                // it.
                if (index == 0) {
                    path.moveTo(point.x, point.y)
                } else if (series.smooth) {
                    val previous = Offset(x(index - 1), y(series.points[index - 1]))
                    val middle = (previous.x + point.x) / 2
                    // Both control points sit at the horizontal midpoint, each at its own end's
                    // height. This gives an S-curve that is flat at every point.
                    path.cubicTo(middle, previous.y, middle, point.y, point.x, point.y)
                } else {
                    path.lineTo(point.x, point.y)
                }
            }
            // The path is stroked 3px wide, not filled.
            drawPath(path, series.color, style = Stroke(width = 3f))
            // The points and their values are drawn after the path so they sit on top of it. Each
            // value is cut to an integer and drawn one line plus 4px above its point.
            series.points.forEachIndexed { index, value ->
                val point = Offset(x(index), y(value))
                drawCircle(colors.pointColor, 5f, point)
                val text = value.toInt().toString()
                val width = measurer.measure(text, style).size.width
                drawText(measurer, text, Offset(point.x - width / 2, point.y - labelHeight - 4f), style.copy(color = colors.tooltipColor))
            }
        }
    }
}
