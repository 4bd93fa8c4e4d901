package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.common.R
import com.fenlero.common.ui.graph.bar.BarChartData
import com.fenlero.data.repository.ProgressRepository
import com.fenlero.database.appdatabase.model.DateStatsEntity
import com.fenlero.model.data.Achievements
import com.fenlero.model.data.ChartLine
import com.fenlero.model.data.WeekModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/** The navigation controller the screens read, as MainActivity provides it. */
val LocalNavController get() = NavLocals.localNavController

/** A chart's height in dp. */
fun ChartHeight(value: Int): Dp = value.dp

/** The statistics summary: folded (its heading only) or unfolded (a line for each day learned). */
enum class SummaryState { Folded, Unfolded }

/** What the summary's heading does when tapped: folds or unfolds it. */
object ToggleSummary

/** What the progress screen shows. [stats] follows from the charts and counts. */
data class ProgressViewState(
    val weekList: List<WeekModel> = emptyList(),
    val progressText: String = "0/7",
    val progress: Float = 0f,
    val wordsChart: ChartLine? = null,
    val wordsCount: Int = 0,
    val expressionsChart: ChartLine? = null,
    val expressionsCount: Int = 0,
    val minutesChart: ChartLine? = null,
    val minutesCount: Int = 0,
    val summaryState: SummaryState = SummaryState.Folded,
    val summaryItems: List<DateStatsEntity> = emptyList(),
    val summaryDetails: DateStatsEntity? = null,
    val achievements: List<Achievements>? = null,
) {
    /**
     * Computed on each read, not stored; ScoreChart remembers it keyed on equality.
     */
    val stats: ProgressStats
        get() = ProgressStats(
            wordsChart, expressionsChart, minutesChart?.let { chart -> BarChartData(chart.points.zip(chart.xLabels, BarChartData::Bar)) },
            average(wordsChart), average(expressionsChart), average(minutesChart),
            "$wordsCount", "$expressionsCount", "$minutesCount",
        )

    companion object {
        val Empty = ProgressViewState()

        /** A chart's values a day, on average, with one decimal. */
        fun average(chart: ChartLine?): String = String.format(Locale.getDefault(), "%.1f", chart?.points?.average() ?: 0.0)
    }
}

/** The charts of the last seven days (words and expressions as lines, minutes as bars), their daily averages, and the totals. */
data class ProgressStats(
    val wordsLineChart: ChartLine?,
    val expressionsLineChart: ChartLine?,
    val barChartData: BarChartData?,
    val wordsDailyAverage: String,
    val expressionsDailyAverage: String,
    val barDailyAverage: String,
    val vocab: String,
    val expression: String,
    val minutes: String,
)

/**
 * The progress screen's statistics, from the days the user learned on: the words chart and count
 * (through [WordsChartLoader]), the expressions and minutes, the week row with the days learned
 * of the last seven, the summary and the achievements.
 */
class ProgressViewModel(val progressRepository: ProgressRepository) : ViewModel() {
    val state = MutableStateFlow(ProgressViewState.Empty)
    val uiState: StateFlow<ProgressViewState> = state
    private var loading: Job? = null

    fun loadProgress() {
        // Cancels the previous load so only one load writes the state.
        loading?.cancel()
        loading = viewModelScope.launch {
            WordsChartLoader(this@ProgressViewModel)
            val days = progressRepository.allDays()
            // A set, so a date listed twice counts once.
            val learned = days.map { it.date }.toSet()
            // A day counts as learned only when its toString() equals a stored date string.
            val week = ProgressRepository.lastWeek().map { WeekModel(ProgressRepository.dayLabel(it).take(1), it.toString() in learned) }
            val daysThisWeek = week.count { it.isDayPresent }
            state.update {
                it.copy(
                    weekList = week,
                    progressText = "$daysThisWeek/7",
                    progress = daysThisWeek / 7f,
                    expressionsChart = ProgressRepository.lastWeekChart(days) { day -> day.expressions.toFloat() },
                    expressionsCount = days.sumOf { day -> day.expressions },
                    minutesChart = ProgressRepository.lastWeekChart(days) { day -> ProgressRepository.minutes(day.seconds).toFloat() },
                    minutesCount = ProgressRepository.minutes(days.sumOf { day -> day.seconds }),
                    summaryItems = days.reversed(),
                    summaryDetails = DateStatsEntity("Σ", days.sumOf { day -> day.words }, days.sumOf { day -> day.expressions }, days.sumOf { day -> day.seconds }),
                    achievements = achievements(days),
                )
            }
        }
    }

    /** Stops a load still running when the screen is left. */
    fun onScreenDisposed() {
        // A cancelled load leaves the state as it stood.
        loading?.cancel()
    }

    fun onSummaryAction(action: ToggleSummary) {
        state.update { it.copy(summaryState = if (it.summaryState == SummaryState.Folded) SummaryState.Unfolded else SummaryState.Folded) }
    }

    companion object {
        /**
         * The days in a row learned, up to today (or up to yesterday, while today is still to come),
         * the words, the expressions and the minutes, each against its steps.
         */
        fun achievements(days: List<DateStatsEntity>): List<Achievements> {
            val learned = days.map { it.date }.toSet()
            // Today in the device's default time zone.
            val today = java.time.LocalDate.now()
            // A day not yet learned today does not break the streak: with yesterday and the day
            // before learned, the streak is 2.
            var day = if (today.toString() in learned) today else today.minusDays(1)
            var streak = 0
            while (day.toString() in learned) {
                streak++
                day = day.minusDays(1)
            }
            return listOf(
                achievement(R.string.streak, streak, listOf(3, 7, 14, 30, 100)),
                achievement(R.string.vocabularyLocal, days.sumOf { it.words }, listOf(10, 50, 100, 500, 1000)),
                achievement(R.string.ausdruecke, days.sumOf { it.expressions }, listOf(10, 50, 100, 500, 1000)),
                achievement(R.string.minutes, ProgressRepository.minutes(days.sumOf { it.seconds }), listOf(10, 60, 300, 1000, 5000)),
            )
        }

        /** The steps reached, and the way to the next one (the last, once all are reached). */
        fun achievement(title: Int, value: Int, steps: List<Int>): Achievements {
            // Steps must be ascending and non-empty; last() throws on an empty list.
            val reached = steps.count { it <= value }
            // With steps 10, 50, 100, 500, 1000: a value of 60 reaches 2, so the target is 100 and
            // progress is 0.6. A value of 1200 reaches all 5, so the target is 1000, progress is 1
            // and the value shown is 1000.
            val total = steps.getOrElse(reached) { steps.last() }
            return Achievements(title, (value.toFloat() / total).coerceAtMost(1f), reached, value.coerceAtMost(total), total)
        }
    }
}

/** The chart of a category (0 words, 1 expressions, 2 minutes), each headed by its name. */
@Composable
fun ScoreChart(viewState: ProgressViewState, category: Int) {
    // The order matches the category numbers 0, 1 and 2; any other category throws.
    val keys = listOf(stringResource(R.string.WordTLocal), stringResource(R.string.ausdruecke), stringResource(R.string.minutes))
    val stats = viewState.stats
    // Rebuilt only when stats or the names change, not on each recomposition.
    val content = remember(stats, keys) { GraphSectionContent(keys[0], stats, keys[1], keys[2]) }
    content(keys[category])
}

/** The statistics heading; unfolded, the words, expressions and minutes of each day learned (the latest first) and their sums. */
@Composable
fun ProgressSummarySection(state: SummaryState, items: List<DateStatsEntity>, details: DateStatsEntity?, onAction: (ToggleSummary) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            stringResource(R.string.Statistik) + if (state == SummaryState.Folded) " ▸" else " ▾",
            Modifier.clickable { onAction(ToggleSummary) },
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
        if (state == SummaryState.Unfolded) {
            val heading = listOf(R.string.vocabularyLocal, R.string.ausdruecke, R.string.minutes).map { stringResource(it) }
            // The heading row has an empty label.
            SummaryRow("", heading.joinToString(" · "))
            // The totals come last; a null details leaves that row out.
            for (day in items + listOfNotNull(details)) {
                SummaryRow(day.date, "${day.words} · ${day.expressions} · ${ProgressRepository.minutes(day.seconds)}")
            }
        }
    }
}

@Composable
private fun SummaryRow(label: String, values: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.onSurface)
        Text(values, color = MaterialTheme.colorScheme.onSurface)
    }
}
