package com.fenlero.model.data.quiz

/** The feedback colour of an answer. */
enum class ColorState { DEFAULT, GREEN, YELLOW, RED }
