package com.fenlero.network.user

import unnamed.zl1

/**
 * Each property binds to the JSON key named in its zl1 annotation, and every one may be absent or
 * null.
 */
data class PublicUser(
    @zl1(name = "bio") val bio: String?,
    @zl1(name = "name") val name: String?,
    @zl1(name = "own") val own: String?,
    @zl1(name = "points") val points: Int?,
    @zl1(name = "pro") val pro: Boolean?,
    @zl1(name = "region_code") val regionCode: String?,
    @zl1(name = "sel") val sel: String?,
    @zl1(name = "userid") val userid: Int?
)
