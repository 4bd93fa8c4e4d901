package com.fenlero.network.user

import unnamed.zl1

/**
 * Both the list and each entry in it can be null, so callers must filter.
 */
data class SearchProfileResponse(
    @zl1(name = "error")
    val error: String?,
    @zl1(name = "msg")
    val msg: String?,
    @zl1(name = "users")
    val users: List<SearchUser?>?
)
