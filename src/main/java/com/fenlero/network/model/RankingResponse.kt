package com.fenlero.network.model

import com.fenlero.network.user.User

/** A ranking list from the backend, best first; each user carries its rank and level. */
data class RankingResponse(val error: Boolean, val msg: String?, val users: List<User>?)
