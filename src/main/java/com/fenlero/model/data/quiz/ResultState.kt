package com.fenlero.model.data.quiz

/** The result of a finished quiz: the best score so far, this score, its percentage and the right answers. */
data class ResultState(val highScore: Long = 0L, val score: String = "", val percentage: String = "", val correctAnswers: Int = 0)
