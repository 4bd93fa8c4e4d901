package com.fenlero.common.ui.line.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The colours of a line chart's parts; the line itself takes its series' colour. */
data class ChartColors(
    val axisColor: Color,
    val xLabelColor: Color,
    val yLabelColor: Color,
    val pointColor: Color,
    val tooltipColor: Color,
) {
    companion object {
        /**
         * Gray for the axis and both label sets, dark grey for the points and black for the
         * tooltip; a chart that passes no colours of its own gets these.
         */
        fun defaultColors() = ChartColors(Color.Gray, Color.Gray, Color.Gray, Color.DarkGray, Color.Black)
    }
}

/** Which axis a line chart draws. */
enum class DrawAxis { X, Y }

/** A line chart: its series, the labels under the x axis, its colours, the axis drawn, and the labels' style. */
data class LineChartData(
    val series: List<SeriesData>,
    val xAxisLabels: List<String>,
    val chartColors: ChartColors = ChartColors.defaultColors(),
    val selectedAxis: DrawAxis = DrawAxis.X,
    val labelTextStyle: TextStyle = TextStyle.Default,
) {
    /** One line: a value for each x label, joined by curves when [smooth]. */
    data class SeriesData(val name: String, val points: List<Float>, val color: Color, val smooth: Boolean = false)
}
