package com.fenlero.network.model

import com.fenlero.network.user.User

/** The backend's answer to a registration; msg names the reason when error is set. */
data class RegisterResponse(val error: Boolean, val msg: String?, val email: String?, val joined: String?, val user: User?)
