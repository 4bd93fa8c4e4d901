/*
 * Maps each preferences snapshot to the coupons-shown flag, so an unset flag is emitted as false.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Flow<Preferences>.couponsShown: Flow<Boolean>
    get() = map {
        it.isCouponsShown()
    }
