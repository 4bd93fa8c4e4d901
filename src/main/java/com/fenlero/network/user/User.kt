/*
 * Holds one user's data decoded by Moshi, each property read from the JSON key its annotation
 * names.
 */
package com.fenlero.network.user

import com.squareup.moshi.Json

data class User(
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
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "region_code")
    val regionCode: String?,
    @Json(name = "sel")
    val sel: String?,
    @Json(name = "userid")
    val userid: Int?,
    @Json(name = "level")
    val level: Int? = null,
)
