package com.fenlero.model.data.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

/** A listening task: the answer is put together word by word until it is as long as the placeholder text. */
class QuizListening(
    val correctAnsWithPlaceHolder: AnnotatedString,
    val answerSubmittedState: MutableState<AnswerSubmittedState>,
)
