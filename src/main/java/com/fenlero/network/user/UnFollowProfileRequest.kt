package com.fenlero.network.user

import unnamed.zl1

/**
 * Both ids are non-null Ints, so a request cannot be built without either user.
 */
data class UnFollowProfileRequest(
    @zl1(name = "unfollow_userid")
    val unfollowUserid: Int,
    @zl1(name = "userid")
    val userid: Int
)
