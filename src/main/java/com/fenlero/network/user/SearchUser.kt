/*
 * One search result entry with the same JSON keys as PublicUser, each nullable.
 */
package com.fenlero.network.user

import com.squareup.moshi.Json

/**
 * The own key binds to the ownCountry property here, not to a property named own as in PublicUser.
 */
data class SearchUser(
    @Json(name = "bio")
    val bio: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "own")
    val ownCountry: String?,
    @Json(name = "points")
    val points: Int?,
    @Json(name = "pro")
    val pro: Boolean?,
    @Json(name = "region_code")
    val regionCode: String?,
    @Json(name = "sel")
    val sel: String?,
    @Json(name = "userid")
    val userid: Int?
)
