package com.fenlero.database.newuidatabase.model

import androidx.room.Entity

/** A pack as the dashboard shows it. */
@Entity(primaryKeys = ["pck", "owner"])
data class PacksUIEntity(
    val pck: Long,
    val owner: Long,
    val type: String,
    val lang: String,
    val title: String,
    val emoji: String,
)
