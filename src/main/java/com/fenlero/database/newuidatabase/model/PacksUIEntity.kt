package com.fenlero.database.newuidatabase.model

import androidx.room.Entity

/** A pack as the dashboard shows it, once for each language it teaches; coins is its price. */
@Entity(primaryKeys = ["pck", "owner", "lang"])
data class PacksUIEntity(
    val pck: Long,
    val owner: Long,
    val type: String,
    val lang: String,
    val title: String,
    val emoji: String,
    val coins: Int = 0,
)
