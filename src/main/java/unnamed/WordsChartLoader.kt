/*
 * Loads the word chart pair, storing its first element as the word count and its second as the
 * chart.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun WordsChartLoader(holder: ProgressViewModel) {
    val chartData = holder.progressRepository.getWordsCharData()
    holder.state.update { it.copy(wordsChart = chartData.second, wordsCount = chartData.first) }
}
