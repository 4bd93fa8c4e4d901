package com.fenlero.model.data.quiz

import com.fenlero.model.data.ObjParam

/** What the quiz pages call back into: an answer, a text to speak, the end of the bonus timer, leaving or repeating. */
interface QuizCallback {
    /**
     * This is one entry point for every task kind, so the task comes untyped. Callers without
     * typed, grammar or expected-answer data leave the defaults.
     */
    fun submitAns(
        task: Any, answer: String, isTyped: Boolean = false, isGram: Boolean = false, correctAns: String = "",
        correctAnsWithPlaceHolder: String = "", correctAnswers: List<String> = emptyList(),
    )

    fun onSpeak(objParam: ObjParam, text: String, flag: Boolean)

    /**
     * Called once the bonus timer has run out.
     */
    fun onCompleteTimer()

    /** Leaves the quiz (the header's close, the result's primary button). */
    fun onClose()

    /** Starts the quiz again from its first page (the result's text button). */
    fun onRepeat()
}
