/*
 * Turns a pack's string lists, lection lists and name maps into JSON text columns and back, so
 * that Room can keep a JsonPack in one row. Each reader passes a TypeToken because a plain class
 * would lose the element type.
 */
package com.fenlero.database.jsonDatabase

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.fenlero.database.jsonDatabase.model.JsonPack
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a pack's lists and maps as Gson JSON. */
@ProvidedTypeConverter
class JsonConverters(private val gson: Gson) {
    /**
     * Each writer pairs with the reader below it, and both must agree on the shape of the stored
     * text.
     */
    @TypeConverter
    fun fromStrings(value: List<String>): String = gson.toJson(value)

    @TypeConverter
    fun toStrings(value: String): List<String> = gson.fromJson(value, object : TypeToken<List<String>>() {}.type)

    @TypeConverter
    fun fromLections(value: List<JsonPack.Lection>): String = gson.toJson(value)

    @TypeConverter
    fun toLections(value: String): List<JsonPack.Lection> =
        gson.fromJson(value, object : TypeToken<List<JsonPack.Lection>>() {}.type)

    @TypeConverter
    fun fromNames(value: Map<String, String>): String = gson.toJson(value)

    @TypeConverter
    fun toNames(value: String): Map<String, String> = gson.fromJson(value, object : TypeToken<Map<String, String>>() {}.type)
}
