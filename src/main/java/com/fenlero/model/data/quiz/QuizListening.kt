package com.fenlero.model.data.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import com.fenlero.model.data.ObjParam

/**
 * A listening task: the text is spoken and typed back character by character, or put together from
 * word tiles until it is as long as the placeholder text.
 */
class QuizListening(
    val objParam: ObjParam,
    val correctAnsText: AnnotatedString,
    val correctAnsWithPlaceHolder: AnnotatedString,
    val spaceIndexes: List<Int>,
    val isGram: Boolean,
    val answerSubmittedState: MutableState<AnswerSubmittedState> = mutableStateOf(AnswerSubmittedState()),
)
