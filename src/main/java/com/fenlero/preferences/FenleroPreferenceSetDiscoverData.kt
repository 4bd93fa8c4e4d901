/*
 * Stamps the discover-data entry with the value of getCurrentDate(), overwriting any earlier stamp
 * on each call.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.fenlero.common.extension.getCurrentDate

suspend fun MutablePreferences.setDiscoverData() {
    set(FenleroPreference.IS_DISCOVER_DATA_SHOWN, getCurrentDate())
}
