/*
 * Immutable holder of six boolean flags; equality and copy come from the data class.
 */
package com.fenlero.preferences

data class ObservablePrefData(
    val isLangSheetShown: Boolean,
    val isSubSheetShown: Boolean,
    val isOnboardingComplete: Boolean,
    val isFreeTrailAvail: Boolean,
    val isFinnishSheetSecoundTime: Boolean,
    val isCouponShown:Boolean
)
