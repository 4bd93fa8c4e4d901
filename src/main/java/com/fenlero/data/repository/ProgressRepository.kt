package com.fenlero.data.repository

import android.os.SystemClock
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.database.appdatabase.doa.DateStatsDoa
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.appdatabase.model.DateStatsEntity
import com.fenlero.database.appdatabase.model.UserEntity
import com.fenlero.model.data.ChartLine
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** The user's statistics, charts and achievements. */
class ProgressRepository(
    val userDoa: UserDoa,
    val dateStatsDoa: DateStatsDoa,
    val ioDispatcher: CoroutineDispatcher,
    val fenleroPreference: FenleroPreference,
    val packsDao: PacksDao,
    val fenleroDataSource: FenleroDataSource,
) {
    /**
     * Keeps what a finished quiz taught today: its right answers, as words or (from a grammar pack)
     * as expressions, and the seconds since it began ([startTime], elapsed real time; 0 when not
     * known); its score is added to the user's points. A user with no account yet is kept as the
     * local user (userid -1).
     */
    suspend fun recordQuiz(rightAnswers: Int, expressions: Boolean, startTime: Long, score: Int) = withContext(ioDispatcher) {
        // Whole seconds of elapsed real time. For example, a start at 10000 ms with now at 75500
        // ms gives 65.
        val seconds = if (startTime > 0) (SystemClock.elapsedRealtime() - startTime) / 1000 else 0
        val today = LocalDate.now().toString()
        // Today's row goes in before any counts are added to it.
        dateStatsDoa.insertDay(today)
        // For a grammar pack the right answers count as expressions, otherwise as words; the other
        // count gets 0.
        dateStatsDoa.addToDay(today, if (expressions) 0 else rightAnswers, if (expressions) rightAnswers else 0, seconds)
        // Without a user, a default UserEntity is written with the points added.
        val user = userDoa.currentUser() ?: UserEntity()
        userDoa.insertUser(user.copy(points = user.points + score))
    }

    /** Every day with statistics, the oldest first. */
    suspend fun allDays(): List<DateStatsEntity> = withContext(ioDispatcher) { dateStatsDoa.allDays() }

    /** The words learned in all, and the words of each of the last seven days. */
    suspend fun getWordsCharData(): Pair<Int, ChartLine> {
        val days = allDays()
        return days.sumOf { it.words } to lastWeekChart(days) { it.words.toFloat() }
    }

    companion object {
        /** The last seven days, today last. */
        fun lastWeek(): List<LocalDate> = (6 downTo 0).map { LocalDate.now().minusDays(it.toLong()) }

        /** The first letters of a day's name, as the chart and the week row label it. */
        fun dayLabel(day: LocalDate): String = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

        /** A value for each of the last seven days (0 for a day without statistics). */
        fun lastWeekChart(days: List<DateStatsEntity>, value: (DateStatsEntity) -> Float): ChartLine {
            // Dates are matched as strings in the yyyy-MM-dd form that LocalDate.toString gives.
            val byDate = days.associateBy { it.date }
            val week = lastWeek()
            return ChartLine(week.map { day -> byDate[day.toString()]?.let(value) ?: 0f }, week.map(::dayLabel))
        }

        /** Whole minutes, a started one counted. */
        fun minutes(seconds: Long): Int = ((seconds + 59) / 60).toInt()
    }
}
