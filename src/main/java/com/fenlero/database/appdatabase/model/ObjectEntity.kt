package com.fenlero.database.appdatabase.model

import androidx.room.Entity

/** An object of a lection (a word …) with its text per language, as JSON. */
@Entity(primaryKeys = ["obj", "lec", "pck", "owner"])
data class ObjectEntity(
    val obj: Long,
    val lec: Long,
    val pck: Long,
    val owner: Long,
    val func: String,
    val value: String,
)
