package com.fenlero.model.data

/** A lection of a pack. */
data class Lection(
    val lec: Long,
    val pck: Long,
    val owner: Long,
    val type: String,
    val lang: String,
    val title: String,
)
