package com.fenlero.model.data.quiz

/** An answer is right when it is the expected text, ignoring case and the spaces around it. */
fun isCorrectAnswer(expected: String, answer: String): Boolean = expected.trim().equals(answer.trim(), ignoreCase = true)
