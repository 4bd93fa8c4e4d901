package com.fenlero.network.user

import unnamed.zl1

data class User(
    @zl1(name = "bio")
    val bio: String?,
    @zl1(name = "name")
    val name: String?,
    @zl1(name = "own")
    val ownCountry: String?,
    @zl1(name = "points")
    val points: Int?,
    @zl1(name = "pro")
    val pro: Boolean?,
    @zl1(name = "rank")
    val rank: Int?,
    @zl1(name = "region_code")
    val regionCode: String?,
    @zl1(name = "sel")
    val sel: String?,
    @zl1(name = "userid")
    val userid: Int?,
    @zl1(name = "level")
    val level: Int? = null,
)
