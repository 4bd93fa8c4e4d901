/*
 * Saves a recommended-resource list as a Gson JSON string under the session key, which
 * sessionRecommendedRes later decodes.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.fenlero.model.data.network.Recommendedresources

suspend fun MutablePreferences.saveSessionRecommedRes(
    recommendedresources: List<Recommendedresources>?,
    gson: Gson
) {
    // A null list writes an empty string rather than removing the key.
    if (recommendedresources != null) {
        val recommendedresourcesString = gson.toJson(recommendedresources)
        // Only a non-empty JSON string overwrites the entry; otherwise the previous value stays
        // stored.
        if (!recommendedresourcesString.isNullOrEmpty()) {
            set(FenleroPreference.SESSION_RECOMMENDED_RES_KEY, recommendedresourcesString)
        }
    } else {
        set(FenleroPreference.SESSION_RECOMMENDED_RES_KEY, "")
    }
}
