package com.fenlero.network.user

import com.squareup.moshi.Json

/**
 * Each property binds to the JSON key named in its Json annotation, and every one may be absent or
 * null.
 */
data class PublicUser(
    @Json(name = "bio") val bio: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "own") val own: String?,
    @Json(name = "points") val points: Int?,
    @Json(name = "pro") val pro: Boolean?,
    @Json(name = "region_code") val regionCode: String?,
    @Json(name = "sel") val sel: String?,
    @Json(name = "userid") val userid: Int?
)
