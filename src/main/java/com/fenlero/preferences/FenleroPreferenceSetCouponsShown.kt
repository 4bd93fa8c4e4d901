/*
 * Writes the coupons-shown flag that isCouponsShown and couponsShown read back.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setCouponsShown(shown: Boolean) {
    set(FenleroPreference.IS_COUPONS_SHOWN, shown)
}
