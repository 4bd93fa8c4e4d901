/*
 * Turns the preferences flow into a flow of recommended-resource lists, decoding the stored JSON
 * with the given Gson on each emission.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.fenlero.model.data.network.Recommendedresources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<Preferences>.observeSessionRecommedRes(gson: Gson): Flow<List<Recommendedresources>> = map {
    it.sessionRecommendedRes(gson)
}
