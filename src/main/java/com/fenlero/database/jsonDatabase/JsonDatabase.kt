/*
 * Keeps whole packs from the content JSON in json.db, one row per pack id, with their lists and
 * maps stored as text by JsonConverters.
 */
package com.fenlero.database.jsonDatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenlero.database.jsonDatabase.doa.JsonPackDao
import com.fenlero.database.jsonDatabase.model.JsonPack

/** The packs as the content JSON gives them. */
@Database(entities = [JsonPack::class], version = 1, exportSchema = false)
@TypeConverters(JsonConverters::class)
abstract class JsonDatabase : RoomDatabase() {
    abstract fun jsonPackDao(): JsonPackDao
}
