package com.fenlero.database.appdatabase.doa

import androidx.room.Dao
import androidx.room.Query
import com.fenlero.database.appdatabase.model.DateStatsEntity

/** The daily statistics; blocking queries, run on the IO dispatcher (see [UserDoa]). */
@Dao
interface DateStatsDoa {
    /** Makes sure the day has a row, so that [addToDay] has one to add to. */
    @Query("INSERT OR IGNORE INTO DateStatsEntity (date, words, expressions, seconds) VALUES (:date, 0, 0, 0)")
    fun insertDay(date: String)

    /**
     * Changes nothing when the day has no row, so call insertDay first; negative arguments
     * subtract.
     */
    @Query("UPDATE DateStatsEntity SET words = words + :words, expressions = expressions + :expressions, seconds = seconds + :seconds WHERE date = :date")
    fun addToDay(date: String, words: Int, expressions: Int, seconds: Long)

    /** Every day with statistics, the oldest first. */
    @Query("SELECT * FROM DateStatsEntity ORDER BY date")
    fun allDays(): List<DateStatsEntity>
}
