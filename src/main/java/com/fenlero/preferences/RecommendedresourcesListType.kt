/*
 * Captures the List<Recommendedresources> type that Gson needs when decoding the session
 * recommended resources.
 */
package com.fenlero.preferences

import com.google.gson.reflect.TypeToken
import com.fenlero.model.data.network.Recommendedresources

class RecommendedresourcesListType :
    TypeToken<List<Recommendedresources>>()
