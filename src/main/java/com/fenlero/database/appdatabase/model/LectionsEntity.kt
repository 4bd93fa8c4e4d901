package com.fenlero.database.appdatabase.model

import androidx.room.Entity

/** A lection of an installed pack, with its title in one learning language. */
@Entity(primaryKeys = ["lec", "pck", "owner", "lang"])
data class LectionsEntity(
    val lec: Long,
    val pck: Long,
    val owner: Long,
    val lang: String,
    val type: String,
    val title: String,
)
