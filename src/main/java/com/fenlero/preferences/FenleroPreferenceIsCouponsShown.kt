/*
 * Reads the coupons-shown flag and returns false when the key has never been written.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.Preferences

fun Preferences.isCouponsShown(): Boolean =
    this[FenleroPreference.IS_COUPONS_SHOWN] ?: false
