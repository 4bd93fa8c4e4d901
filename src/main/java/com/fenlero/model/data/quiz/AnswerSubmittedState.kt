package com.fenlero.model.data.quiz

/** Whether a task's answer is given, whether a hint was taken for it, and the answer. */
data class AnswerSubmittedState(val isAnswered: Boolean = false, val isTakeHint: Boolean = false, val answerSubmitted: String = "")
