package com.fenlero.model.data.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fenlero.model.data.ObjParam

/** A test question: one of the options is chosen. */
class TestType(
    val objParam: ObjParam,
    val question: String,
    val options: List<String>,
    val correctAnswer: String,
    val answerSubmittedState: MutableState<AnswerSubmittedState> = mutableStateOf(AnswerSubmittedState()),
)
