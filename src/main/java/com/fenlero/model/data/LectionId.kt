package com.fenlero.model.data

/** Which lection of which pack, with its level, place, language and type. */
data class LectionId(
    val packId: Long,
    val levelNum: Int,
    val orderNo: Int,
    val languageCode: String,
    val lessonType: String,
    val packngo: Long,
    val id: Long,
)
