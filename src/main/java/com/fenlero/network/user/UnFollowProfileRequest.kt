/*
 * Request body pairing two user ids, both required non-null Ints.
 */
package com.fenlero.network.user

import com.squareup.moshi.Json

data class UnFollowProfileRequest(
    @Json(name = "unfollow_userid")
    val unfollowUserid: Int,
    @Json(name = "userid")
    val userid: Int
)
