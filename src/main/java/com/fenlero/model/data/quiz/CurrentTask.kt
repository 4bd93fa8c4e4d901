package com.fenlero.model.data.quiz

/** The kind of page the quiz shows. */
enum class CurrentTask { QUIZTASK, TESTTASK, QUIZLISTENING, QUIZSPEAKING, MEMORYTASK, RESULT }
