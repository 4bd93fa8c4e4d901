package com.fenlero.model.data.quiz

/** Whether a task's answer is given, whether it was right, and the answer. */
data class AnswerSubmittedState(val isAnswered: Boolean, val isCorrect: Boolean, val answer: String)
