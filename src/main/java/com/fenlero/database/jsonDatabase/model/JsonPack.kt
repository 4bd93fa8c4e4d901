/*
 * Describes a pack both as Moshi reads it from the content JSON and as Room stores it in json.db,
 * keyed by id alone. Its lections and examples carry their texts per language; the nullable parts
 * read as null when they are absent.
 */
package com.fenlero.database.jsonDatabase.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/** A pack as the content JSON describes it: its lections with names, explanations and examples per language. */
@Entity
@JsonClass(generateAdapter = true)
data class JsonPack(
    val available_sel_lng: List<String>,
    val coins: Int,
    val emoji: String?,
    val func: String,
    @PrimaryKey val id: Long,
    val lections: List<Lection>,
    val name: Map<String, String>,
    val owner: Long,
    val version: Int,
) {
    /**
     * explanation and videoLink nest two levels of maps, language first.
     */
    @JsonClass(generateAdapter = true)
    data class Lection(
        val id: Long,
        val name: Map<String, String>,
        val explanation: Map<String, Map<String, String>>?,
        val examples: Map<String, List<Example>>?,
        val videoLink: Map<String, Map<String, String>>?,
    )

    @JsonClass(generateAdapter = true)
    data class Example(val example: String?, val id: Long?)
}
