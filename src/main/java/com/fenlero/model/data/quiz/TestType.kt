package com.fenlero.model.data.quiz

import androidx.compose.runtime.MutableState

/** A test task: one option is chosen. */
class TestType(val answerSubmittedState: MutableState<AnswerSubmittedState>)
