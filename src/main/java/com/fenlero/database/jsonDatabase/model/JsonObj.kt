package com.fenlero.database.jsonDatabase.model

import com.squareup.moshi.JsonClass

/** An object of a pack's content JSON (a word, an example …), with its values by name. */
@JsonClass(generateAdapter = true)
data class JsonObj(val func: String, val lec: Long, val obj: Long, val owner: Long, val pck: Long, val value: Map<String, Any>?)
