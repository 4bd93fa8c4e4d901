/*
 * Moshi request body for a profile search, sent under search_text.
 */
package com.fenlero.network.user

import com.squareup.moshi.Json

data class SearchProfileRequest(
    @Json(name = "search_text")
    val search_text: String,
)
