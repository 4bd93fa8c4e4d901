package com.fenlero.database.newuidatabase.doa

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlero.database.appdatabase.model.LectionsEntity
import com.fenlero.database.newuidatabase.model.PacksUIEntity
import kotlinx.coroutines.flow.Flow

/** Blocking queries: callers run them on the IO dispatcher. */
@Dao
interface UIPackLecDoa {
    /**
     * REPLACE on pck, owner and lang: a pack has one row per language.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPacks(packs: List<PacksUIEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLections(lections: List<LectionsEntity>)

    /** The packs for a learning language with their lections, all types but the excluded one. */
    @Query(
        "SELECT * FROM PacksUIEntity JOIN LectionsEntity ON PacksUIEntity.pck = LectionsEntity.pck " +
            "AND PacksUIEntity.owner = LectionsEntity.owner AND PacksUIEntity.lang = LectionsEntity.lang " +
            "WHERE PacksUIEntity.lang = :lang AND PacksUIEntity.type != :excludedType"
    )
    /**
     * An inner join on pack, owner and language: packs without lections in their language are left
     * out; Room emits again when either table changes.
     */
    fun packsAndLections(lang: String, excludedType: String): Flow<Map<PacksUIEntity, List<LectionsEntity>>>

    @Query("SELECT * FROM PacksUIEntity WHERE type = :type AND lang = :lang ORDER BY pck")
    fun packsOfType(type: String, lang: String): List<PacksUIEntity>

    /**
     * Null when the table is empty; reads across all types, owners and languages.
     */
    @Query("SELECT MAX(pck) FROM PacksUIEntity")
    fun maxPck(): Long?

    @Query("UPDATE PacksUIEntity SET title = :title WHERE pck = :pck AND type = :type")
    fun rename(pck: Long, type: String, title: String)

    /** Sets the price of a pack in one language, or in all of them when lang is null; rows that have it already stay untouched. */
    @Query("UPDATE PacksUIEntity SET coins = :coins WHERE pck = :pck AND owner = :owner AND (:lang IS NULL OR lang = :lang) AND coins != :coins")
    fun setCoins(pck: Long, owner: Long, lang: String?, coins: Int)

    /**
     * Null when the pack has no row in that language.
     */
    @Query("SELECT * FROM PacksUIEntity WHERE pck = :pck AND owner = :owner AND lang = :lang")
    fun pack(pck: Long, owner: Long, lang: String): PacksUIEntity?

    @Query("SELECT * FROM LectionsEntity WHERE pck = :pck AND owner = :owner AND lang = :lang ORDER BY lec")
    fun lections(pck: Long, owner: Long, lang: String): List<LectionsEntity>

    /**
     * Lections in every language, so one lec appears once per language.
     */
    @Query("SELECT * FROM LectionsEntity WHERE pck = :pck AND owner = :owner ORDER BY lec")
    fun allLections(pck: Long, owner: Long): List<LectionsEntity>
}
