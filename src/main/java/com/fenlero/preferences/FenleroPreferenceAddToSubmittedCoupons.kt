/*
 * Replaces the stored submitted-coupons value with the whole given string; nothing is appended to
 * what was there.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.addToSubmittedCoupons(allCoupons: String) {
    set(FenleroPreference.SUBMITTED_COUPONS, allCoupons)
}
