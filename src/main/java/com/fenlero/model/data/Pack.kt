package com.fenlero.model.data

/** A pack of lections as the app shows it; coins is its price, 0 for a free pack. */
data class Pack(
    val pck: Long,
    val owner: Long,
    val type: String,
    val lang: String,
    val title: String,
    val emoji: String,
    val coins: Int,
    val lections: List<Lection> = emptyList(),
)

/** A pack the user made or changed; null until it is saved. */
data class UserEditedPack(val pack: Pack?)
