package com.fenlero.network.user

import unnamed.zl1

/**
 * The property name must keep matching the "search_text" key sent in the request body.
 */
data class SearchProfileRequest(
    @zl1(name = "search_text")
    val search_text: String,
)
