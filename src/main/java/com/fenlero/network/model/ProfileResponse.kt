package com.fenlero.network.model

import com.fenlero.network.user.User

/** The backend's answer to a profile or avatar update; msg names the reason when error is set. */
data class ProfileResponse(val error: Boolean, val msg: String?, val email: String?, val joined: String?, val user: User?)
