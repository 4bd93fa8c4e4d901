/*
 * Reads the JSON saved by saveSessionRecommedRes and decodes it with Gson into a list of
 * recommended resources.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.fenlero.model.data.network.Recommendedresources

fun Preferences.sessionRecommendedRes(gson: Gson): List<Recommendedresources> {
    val recommendedresourcesString =
        this[FenleroPreference.SESSION_RECOMMENDED_RES_KEY] ?: ""
    // The TypeToken subclass keeps the generic element type at runtime, so Gson builds
    // Recommendedresources objects rather than untyped maps.
    val type = RecommendedresourcesListType().type
    // Unparsable or missing JSON yields an empty list
    return try {
        gson.fromJson(recommendedresourcesString, type)
    } catch (e: Exception) {
        listOf()
    }
}
