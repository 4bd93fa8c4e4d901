package com.fenlero.model.data.quiz

/** The result of a finished quiz: the best score so far, this score, its percentage and the right answers. */
data class ResultState(val highScore: Long = 0L, val score: String = "", val percentage: String = "", val correctAnswers: Int = 0) {
    /** The compiled defaults form Java calls: a set bit n of [mask] takes the default of argument n. */
    constructor(highScore: Long, score: String?, percentage: String?, correctAnswers: Int, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) 0L else highScore, if (mask and 2 != 0) "" else score!!, if (mask and 4 != 0) "" else percentage!!,
        if (mask and 8 != 0) 0 else correctAnswers,
    )
}
