/*
 * Search reply shape; the users list and each entry in it may be null.
 */
package com.fenlero.network.user

import com.squareup.moshi.Json

data class SearchProfileResponse(
    @Json(name = "error")
    val error: String?,
    @Json(name = "msg")
    val msg: String?,
    @Json(name = "users")
    val users: List<SearchUser?>?
)
