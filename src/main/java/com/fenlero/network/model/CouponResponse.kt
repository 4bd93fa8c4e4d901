package com.fenlero.network.model

/** The backend's answer to a coupon: the coins it gave, 0 when the code is unknown or was already redeemed by the user. */
data class CouponResponse(val error: Boolean, val msg: String?, val coins: Int)
