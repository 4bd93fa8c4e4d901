package com.fenlero.model.data.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import com.fenlero.model.data.ObjParam
import com.fenlero.common.extension.removeAngleBraces as withoutAngleBraces

/** A speaking task: the text is said aloud and the recognised words are the answer. */
class QuizSpeaking(
    val objParam: ObjParam,
    val correctAnsText: AnnotatedString,
    val correctAnsWithPlaceHolder: AnnotatedString,
    val isGram: Boolean,
    val answerSubmittedState: MutableState<AnswerSubmittedState> = mutableStateOf(AnswerSubmittedState()),
)

/**
 * The import alias keeps this call on the extension from common.extension, apart from this
 * top-level function of the same name.
 */
fun removeAngleBraces(text: String): String = text.withoutAngleBraces()
