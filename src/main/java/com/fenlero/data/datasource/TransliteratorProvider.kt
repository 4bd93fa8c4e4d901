package com.fenlero.data.datasource

import android.icu.text.Transliterator
import android.os.Build

/** Transliterates words of other scripts into Latin letters. */
class TransliteratorProvider {
    /**
     * Lazy so the transliterator is only created on first use, after the API 29 check has passed.
     */
    private val toLatin by lazy { Transliterator.getInstance("Any-Latin") }

    /** The text in Latin letters, or null where it is in Latin letters already or Android's ICU (API 29) is not there to transliterate it. */
    fun transliterate(text: String): String? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        // Unchanged output means the text was already in Latin letters.
        return toLatin.transliterate(text).takeIf { it != text }
    }
}
