package com.fenlero.database.appdatabase.model

import androidx.room.Entity

/** An installed pack: its type, its price in coins, and whether the user has bought it. */
@Entity(primaryKeys = ["pck", "owner"])
data class PacksEntity(
    val pck: Long,
    val owner: Long,
    val type: String,
    val coins: Int,
    val emoji: String,
    val version: Int,
    val purchased: Boolean = false,
)
