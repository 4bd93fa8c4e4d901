/*
 * Records a word-list screen visit by writing the visit count into mutable preferences.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.incrementUserVisitedWordList() {
    val userVisitedWordlistCount = this[FenleroPreference.TIMES_USER_VISITED_WORD_LIST_SCREEN]
    // Only a missing or zero count is set to 1; any existing count of 1 or more is left as is, so
    // 3 stays 3.
    if (userVisitedWordlistCount == null || userVisitedWordlistCount == 0) {
        set(FenleroPreference.TIMES_USER_VISITED_WORD_LIST_SCREEN, 1)
    }
}
