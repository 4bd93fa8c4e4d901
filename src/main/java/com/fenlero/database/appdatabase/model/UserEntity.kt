package com.fenlero.database.appdatabase.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The user on this device; userid is -1 until an account is registered or logged in. */
@Entity
data class UserEntity(
    @PrimaryKey val userid: Int = -1,
    val name: String = "",
    val email: String = "",
    val bio: String = "",
    val points: Int = 0,
    val sel: String = "",
    val own: String = "",
    /** The day the account was made, as the backend gives it. */
    val joined: String = "",
    /** The coins the user has to buy packs with. */
    val coins: Int = 0,
)
