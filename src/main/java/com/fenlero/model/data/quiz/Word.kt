package com.fenlero.model.data.quiz

import com.fenlero.common.ui.theme.LightGrey

/**
 * A word of a lection: its object ids, its text in the learned and the device language, and how well
 * it was known in the last quiz (packed colour; light grey while not yet asked).
 */
data class Word(
    val obj: Long,
    val pck: Long,
    val lec: Long,
    val type: String,
    val owner: Long,
    val selectedLngWord: String,
    val deviceLngWord: String,
    @get:JvmName("getColor_0d7_KjU") val color: Long = LightGrey,
    /** The word in Latin letters where its script is another, else null. */
    val selectedLngWordTransliterator: String? = null,
) {
    /** Whether the word is a grammar item; the content's words are not. */
    val isGram: Boolean get() = false
}
