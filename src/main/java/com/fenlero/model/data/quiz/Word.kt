package com.fenlero.model.data.quiz

/** A word of a lection: its object ids, its text in the learned and the device language. */
data class Word(
    val obj: Long,
    val pck: Long,
    val lec: Long,
    val type: String,
    val owner: Long,
    val selectedLngWord: String,
    val deviceLngWord: String,
)
