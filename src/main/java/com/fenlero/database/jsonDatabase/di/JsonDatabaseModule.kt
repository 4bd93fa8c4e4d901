package com.fenlero.database.jsonDatabase.di

import android.content.Context
import androidx.room.Room
import com.fenlero.database.jsonDatabase.JsonDatabase
import com.fenlero.database.jsonDatabase.doa.JsonPackDao
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * Builds json.db, a file apart from fenlero.db and ui.db, with its own version and schema.
 */
@Module
object JsonDatabaseModule {
    /** Room asks for JsonConverters(gson) once a query of the pack DAO reads or writes a pack's lists. */
    @Provides
    fun provideJsonDb(context: Context, scope: CoroutineScope, gson: Gson): JsonDatabase =
        Room.databaseBuilder(context, JsonDatabase::class.java, "json.db").build()

    @Provides
    fun provideJsonPacksDoa(database: JsonDatabase): JsonPackDao = database.jsonPackDao()
}
