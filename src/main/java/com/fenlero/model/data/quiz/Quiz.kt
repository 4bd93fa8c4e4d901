package com.fenlero.model.data.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import com.fenlero.model.data.ObjParam

/** A quiz task about one word: its question and the state of its answer. */
sealed class Quiz(
    val objParam: ObjParam,
    val question: String,
    val answerSubmittedState: MutableState<AnswerSubmittedState>,
)

/** Four options, the right ones among them. */
class QuizFourQues(objParam: ObjParam, question: String, val options: List<String>, val correctAnswers: List<String>) :
    Quiz(objParam, question, mutableStateOf(AnswerSubmittedState()))

/** Three options, for lections with too few words for four. */
class QuizThreeQues(objParam: ObjParam, question: String, val options: List<String>, val correctAnswers: List<String>) :
    Quiz(objParam, question, mutableStateOf(AnswerSubmittedState()))

/** The answer is spelled from character tiles. */
class QuizChars(
    objParam: ObjParam,
    question: String,
    val chars: List<CharItem>,
    val correctAnsText: AnnotatedString,
    val correctAnsWithPlaceHolder: AnnotatedString,
    val isGram: Boolean,
) : Quiz(objParam, question, mutableStateOf(AnswerSubmittedState()))

/** A character tile; it takes clicks while it is expanded (not used yet). */
data class CharItem(val char: Char, val id: String, val isExpaded: MutableState<Boolean> = mutableStateOf(true))

/** A word tile to build a sentence from: its text, its id and whether it still takes clicks. */
data class WordItem(val text: String, val id: String, val isExpaded: MutableState<Boolean> = mutableStateOf(true)) {
    /** The compiled constructor with defaults: bit 4 of [mask] leaves [isExpaded] to its default. */
    constructor(text: String, id: String, isExpaded: MutableState<Boolean>?, mask: Int, marker: Any?) :
        this(text, id, if (mask and 4 != 0 || isExpaded == null) mutableStateOf(true) else isExpaded)
}

/** A test page of one question. */
class Test(val testType: TestType)

/** A memorize page: a card to flip. */
class Memo(val memorize: Memorize)

/** A word or sentence to memorize, with its translation. */
class Memorize(val objParam: ObjParam, val sentence: StringWithTran)

/** A text with its translation. */
data class StringWithTran(val text: String, val tranText: String)
