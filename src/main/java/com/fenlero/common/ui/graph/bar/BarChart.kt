/*
 * Draws a bar chart on a canvas. Bar heights are scaled against the largest value, and each bar is
 * centred in an equal slot. Text is measured on every draw with a remembered TextMeasurer.
 */
package com.fenlero.common.ui.graph.bar

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import com.fenlero.common.ui.bar.renderer.bar.SimpleBarDrawer
import com.fenlero.common.ui.bar.renderer.label.SimpleValueDrawer

/** A bar chart's bars: each a value and the label under it. */
data class BarChartData(val bars: List<Bar>) {
    data class Bar(val value: Float, val label: String)
}

/** Bars side by side from 0 to the largest value, each with its label under it and its value as [labelDrawer] places it. */
@Composable
fun BarChart(barChartData: BarChartData, modifier: Modifier, barDrawer: SimpleBarDrawer, labelDrawer: SimpleValueDrawer) {
    val measurer = rememberTextMeasurer()
    val style = TextStyle(color = labelDrawer.labelTextColor, fontSize = labelDrawer.labelTextSize)
    Canvas(modifier) {
        // The height of one text line, measured on "0", is reserved below the bars for labels.
        // When values are drawn outside, it is also reserved above the tallest bar.
        val labelHeight = measurer.measure("0", style).size.height.toFloat()
        // The scale is at least 1, so an empty list or all zeros never divides by zero. Values 3
        // and 6 give bars at half and full height.
        val maxValue = barChartData.bars.maxOfOrNull { it.value }?.coerceAtLeast(1f) ?: 1f
        val top = if (labelDrawer.drawLocation == SimpleValueDrawer.DrawLocation.Outside) labelHeight + 4f else 0f
        val bottom = size.height - labelHeight - 4f
        // There is at least one slot, so an empty bar list does not divide by zero.
        val slot = size.width / barChartData.bars.size.coerceAtLeast(1)
        barChartData.bars.forEachIndexed { index, bar ->
            val height = (bottom - top) * bar.value / maxValue
            // Each bar takes the middle 60% of its slot, starting 20% in. In a 100px slot it runs
            // from 20 to 80, so left + 0.3 slot is its centre (50), where both texts are centred.
            val left = slot * index + slot * 0.2f
            drawRect(barDrawer.color, Offset(left, bottom - height), Size(slot * 0.6f, height))
            // The value is cut to an integer, so 2.7 shows as 2.
            val value = bar.value.toInt().toString()
            val valueWidth = measurer.measure(value, style).size.width
            // Outside puts the value's top one line plus 2px above the bar. Inside puts it 2px
            // below the bar's top.
            val valueTop = if (labelDrawer.drawLocation == SimpleValueDrawer.DrawLocation.Outside) bottom - height - labelHeight - 2f else bottom - height + 2f
            drawText(measurer, value, Offset(left + slot * 0.3f - valueWidth / 2, valueTop), style)
            val labelWidth = measurer.measure(bar.label, style).size.width
            drawText(measurer, bar.label, Offset(left + slot * 0.3f - labelWidth / 2, bottom + 4f), style)
        }
    }
}
