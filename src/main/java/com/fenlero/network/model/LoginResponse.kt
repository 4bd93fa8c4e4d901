package com.fenlero.network.model

import com.fenlero.network.user.User

/** The backend's answer to a login; msg names the reason when error is set. */
data class LoginResponse(val error: Boolean, val msg: String?, val email: String?, val joined: String?, val user: User?)
