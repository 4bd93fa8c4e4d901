/*
 * Declares the Room database kept in fenlero.db, with tables for the user, the installed packs,
 * their lections, the lections' objects and the daily statistics; Room implements each abstract
 * accessor below.
 */
package com.fenlero.database.appdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenlero.database.appdatabase.doa.DateStatsDoa
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.TransactionRunnerDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.appdatabase.model.DateStatsEntity
import com.fenlero.database.appdatabase.model.LectionsEntity
import com.fenlero.database.appdatabase.model.ObjectEntity
import com.fenlero.database.appdatabase.model.PacksEntity
import com.fenlero.database.appdatabase.model.UserEntity

/** The user, the installed packs with their words, and the daily statistics. */
@Database(entities = [UserEntity::class, PacksEntity::class, LectionsEntity::class, ObjectEntity::class, DateStatsEntity::class], version = 1, exportSchema = false)
abstract class FenleroDatabase : RoomDatabase() {
    /**
     * Gives the user DAO; WordsRepository takes the current user's id from it as the owner of the
     * words it writes.
     */
    abstract fun userDoa(): UserDoa

    abstract fun packsDao(): PacksDao

    abstract fun dateStatsDoa(): DateStatsDoa

    abstract fun transactionRunnerDao(): TransactionRunnerDao
}
