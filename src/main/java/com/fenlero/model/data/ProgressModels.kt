package com.fenlero.model.data

/** One day of the week row: its initial, and whether the user learned on it. */
data class WeekModel(val displayWeekDay: String, val isDayPresent: Boolean)

/**
 * An achievement: its title (a string resource), the steps of it reached so far ([earnPoints]), and
 * the way to the next step: [count] of [total], as a fraction in [progress].
 */
data class Achievements(val title: Int, val progress: Float, val earnPoints: Int, val count: Int, val total: Int)

/** A line chart's values, one a day, with the day each is for. */
data class ChartLine(val points: List<Float>, val xLabels: List<String>)
