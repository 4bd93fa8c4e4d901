/*
 * Holds the dashboard's copy of packs, one row per language, and their lections in ui.db; it uses
 * the same LectionsEntity as the main database, but stores it separately.
 */
package com.fenlero.database.newuidatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa
import com.fenlero.database.appdatabase.model.LectionsEntity
import com.fenlero.database.newuidatabase.model.PacksUIEntity

/** What the dashboard shows of packs and lections. */
@Database(entities = [PacksUIEntity::class, LectionsEntity::class], version = 1, exportSchema = false)
abstract class NewUIDatabase : RoomDatabase() {
    abstract fun uiPackLecDoa(): UIPackLecDoa
}
