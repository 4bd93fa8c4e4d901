/*
 * Turns each preferences snapshot into one ObservablePrefData and passes it to the wrapped
 * collector. ObservablePrefDataFlow places it between the preferences flow and its collector, so
 * each snapshot yields exactly one downstream emit.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ObservablePrefDataCollector(
    private val collector: FlowCollector<ObservablePrefData>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Missing flags count as false, except the finish sheet flag which counts as true
        val isLangSheetShown: Boolean = value[FenleroPreference.IS_LANG_SHEET_SHOWN] ?: false
        val isSubSheetShown: Boolean = value[FenleroPreference.IS_SUB_SHEET_SHOWN] ?: false
        val isOnboardingCompleted: Boolean = value[FenleroPreference.IS_ONBOARDING_COMPELETE] ?: false
        val isFreeTrailAvail: Boolean = value[FenleroPreference.IS_FREE_TRAIL_AVAIL] ?: false
        val isCouponsShown: Boolean = value[FenleroPreference.IS_COUPONS_SHOWN] ?: false
        // For example, a store with none of these keys gives five false flags and this one true.
        val isFinnishSheetShow: Boolean = value[FenleroPreference.IS_FINNISH_SHEET_SHOW] ?: true
        // Arguments are positional, so their order must match the ObservablePrefData constructor;
        // here isFinnishSheetShow comes before isCouponsShown.
        collector.emit(
            ObservablePrefData(
                isLangSheetShown, isSubSheetShown, isOnboardingCompleted, isFreeTrailAvail, isFinnishSheetShow,
                isCouponsShown
            )
        )
    }
}
