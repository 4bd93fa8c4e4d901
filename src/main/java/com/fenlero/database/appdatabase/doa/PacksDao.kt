/*
 * Reads and writes the installed packs and the objects of their lections in the main database.
 * Every insert replaces a row with the same key, so writing an object again overwrites it;
 * WordsRepository relies on that both to add a word and to edit one. Objects come back sorted by
 * lection, then by number.
 */
package com.fenlero.database.appdatabase.doa

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlero.database.appdatabase.model.LectionsEntity
import com.fenlero.database.appdatabase.model.ObjectEntity
import com.fenlero.database.appdatabase.model.PacksEntity
import kotlinx.coroutines.flow.Flow

/** Blocking queries: callers run them on the IO dispatcher. */
@Dao
interface PacksDao {
    /**
     * Replacing on the (pck, owner) key also sets purchased back to false unless the entity passed
     * in carries true.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPack(pack: PacksEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLections(lections: List<LectionsEntity>)

    /**
     * An object with an existing (obj, lec, pck, owner) key replaces the old row, which is how
     * updateWord edits a word in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertObject(objects: List<ObjectEntity>)

    @Query("SELECT * FROM PacksEntity WHERE pck = :pck AND owner = :owner")
    fun pack(pck: Long, owner: Long): PacksEntity?

    @Query("SELECT * FROM ObjectEntity WHERE pck = :pck AND lec = :lec AND owner = :owner ORDER BY obj")
    fun objects(pck: Long, lec: Long, owner: Long): List<ObjectEntity>

    @Query("SELECT * FROM ObjectEntity WHERE pck = :pck AND owner = :owner ORDER BY lec, obj")
    fun packObjects(pck: Long, owner: Long): List<ObjectEntity>

    /**
     * Emits the full list again whenever ObjectEntity changes; userWords keeps only the objects
     * that have a text in the learning language.
     */
    @Query("SELECT * FROM ObjectEntity WHERE func = :func ORDER BY pck, lec, obj")
    fun observeObjects(func: String): Flow<List<ObjectEntity>>

    @Query("SELECT * FROM PacksEntity")
    fun packs(): List<PacksEntity>

    @Query("UPDATE PacksEntity SET purchased = 1 WHERE pck = :pck AND owner = :owner")
    fun setPurchased(pck: Long, owner: Long)
}
