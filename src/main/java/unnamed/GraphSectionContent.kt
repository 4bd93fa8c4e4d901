/*
 * Draws one statistics section as a composable, chosen by the graph argument. The daily key shows
 * a words line chart, the weekly key an expressions line chart, and the monthly key a bar chart.
 * Each section reads its chart data and daily average from statsModel and draws nothing when that
 * data is null. Keys are compared in the order daily, weekly, monthly, and a string that matches
 * none of them produces no output at all.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlero.common.R
import com.fenlero.common.ui.VerticleSpace
import com.fenlero.common.ui.bar.renderer.bar.SimpleBarDrawer
import com.fenlero.common.ui.bar.renderer.label.SimpleValueDrawer
import com.fenlero.common.ui.graph.bar.BarChart
import com.fenlero.common.ui.line.LineChart
import com.fenlero.common.ui.line.data.ChartColors
import com.fenlero.common.ui.line.data.DrawAxis
import com.fenlero.common.ui.line.data.LineChartData
import com.fenlero.common.ui.theme.FenleroHeadingh6
import com.fenlero.common.ui.theme.FenleroNormal14body2
import kotlin.jvm.internal.Lambda

/**
 * The keys are compared with graph by string equality; if two keys hold the same string, only the
 * earlier branch (daily, then weekly, then monthly) can ever run.
 */
class GraphSectionContent(
    val dailyGraphKey: String,
    val statsModel: ProgressStats,
    val weeklyGraphKey: String,
    val monthlyGraphKey: String,
) : Lambda<Unit>(3) {

    @Composable
    operator fun invoke(graph: String) {
        val model = statsModel
        if (graph == dailyGraphKey) {
            // Null chart data skips the whole column, title and average included, rather than
            // drawing an empty chart.
            if (model.wordsLineChart != null) {
               // Only the daily column carries the line_chart test tag, so a UI test looking up
               // that tag finds the words chart and never the weekly one.
               Column(Modifier.testTag("line_chart")) {
                VerticleSpace(16.dp)
                Text(
                    stringResource(R.string.WordTLocal),
                    style = FenleroHeadingh6(),
                    color = MaterialTheme.colorScheme.onSurface)
                // The average is appended to the localized label after a colon and a space in its
                // default string form, so an average of 12 reads as the label followed by ": 12".
                Text(
                    stringResource(R.string.LDailyAverage) + ": " + model.wordsDailyAverage,
                    style = FenleroNormal14body2(),
                    color = MaterialTheme.colorScheme.onSurface)
                VerticleSpace()
                val chartHeight = ChartHeight(316)
                // Starts from the library's default colors and overrides the axis, both label,
                // point and tooltip colors with onSurface so they follow the current theme; every
                // other default color stays as it is.
                val chartColors = ChartColors.defaultColors().copy(
                    axisColor = MaterialTheme.colorScheme.onSurface,
                    xLabelColor = MaterialTheme.colorScheme.onSurface,
                    yLabelColor = MaterialTheme.colorScheme.onSurface,
                    pointColor = MaterialTheme.colorScheme.onSurface,
                    tooltipColor = MaterialTheme.colorScheme.onSurface)
                // The chart has a single smoothed series drawn in the primary color; its name,
                // Line A, is a fixed literal and is not localized.
                val lineColor = listOf(
                    LineChartData.SeriesData(
                        "Line A",
                        model.wordsLineChart.points,
                        MaterialTheme.colorScheme.primary,
                        smooth = true))
                val xAxis = model.wordsLineChart.xLabels
                // The x-axis labels come from the same chart model as the points, so both lists
                // are expected to line up entry by entry.
                val data = LineChartData(series = lineColor,
                    xAxisLabels = xAxis,
                    chartColors = chartColors,
                    selectedAxis = DrawAxis.X,
                    labelTextStyle = MaterialTheme.typography.bodySmall)
               LineChart(chartHeight, data, null, null)
               }
            }
        } else if (graph == weeklyGraphKey) {
            if (model.expressionsLineChart != null) {
              Column {
                VerticleSpace()
                Text(
                    stringResource(R.string.ausdruecke),
                    style = FenleroHeadingh6(),
                    color = MaterialTheme.colorScheme.onSurface)
                Text(
                    stringResource(R.string.LDailyAverage) + ": " + model.expressionsDailyAverage,
                    style = FenleroNormal14body2(),
                    color = MaterialTheme.colorScheme.onSurface)
                VerticleSpace()
                // The height is 300 here against 316 for the daily chart, so the two line charts
                // are not the same size.
                val chartHeight = ChartHeight(300)
                val chartColors = ChartColors.defaultColors().copy(
                    axisColor = MaterialTheme.colorScheme.onSurface,
                    xLabelColor = MaterialTheme.colorScheme.onSurface,
                    yLabelColor = MaterialTheme.colorScheme.onSurface,
                    pointColor = MaterialTheme.colorScheme.onSurface,
                    tooltipColor = MaterialTheme.colorScheme.onSurface)
                val line =
                     listOf(
                         LineChartData.SeriesData(
                             "Line A",
                             model.expressionsLineChart.points,
                             MaterialTheme.colorScheme.primary,
                             smooth = true))
                val xLabels = model.expressionsLineChart.xLabels
                // Unlike the daily branch, the chart data is built inline, but it uses the same
                // colors, axis selection and label style.
                LineChart(chartHeight, LineChartData(series = line,
                    xAxisLabels = xLabels,
                    chartColors = chartColors,
                    selectedAxis = DrawAxis.X,
                    labelTextStyle = MaterialTheme.typography.bodySmall), null, null)
               }
            }
        } else if (graph == monthlyGraphKey) {
            if (model.barChartData != null) {
                Column {
                VerticleSpace()
                // Unlike the other two sections, the heading here is the monthly key string itself
                // rather than a string resource, so changing that key also changes the visible
                // title.
                Text(
                    monthlyGraphKey,
                    style = FenleroHeadingh6(),
                    color = MaterialTheme.colorScheme.onSurface)
                Text(
                    stringResource(R.string.LDailyAverage) + ": " + model.barDailyAverage,
                    style = FenleroNormal14body2(),
                    color = MaterialTheme.colorScheme.onSurface)
                VerticleSpace()
                val item = model.barChartData
                // Modifiers apply outside-in. The 16dp top and bottom padding and the 16dp end
                // padding wrap a full-width area whose height is 300dp, so the chart takes about
                // 332dp vertically. Bar values are drawn outside the bars at 12sp in onSurface.
                BarChart(item,
                    Modifier
                        .padding(vertical = 16.dp)
                        .padding(end = 16.dp)
                        .fillMaxWidth()
                        .height(300.dp),
                    barDrawer = SimpleBarDrawer(MaterialTheme.colorScheme.primary),
                    labelDrawer = SimpleValueDrawer(SimpleValueDrawer.DrawLocation.Outside,
                        12.sp,
                        MaterialTheme.colorScheme.onSurface))
                }
            }
        }
    }
}
