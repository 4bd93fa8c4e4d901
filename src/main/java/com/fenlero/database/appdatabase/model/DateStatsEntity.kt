package com.fenlero.database.appdatabase.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** What the user learned on one day (yyyy-MM-dd): words and expressions answered right, and the seconds spent in quizzes. */
@Entity
data class DateStatsEntity(
    @PrimaryKey val date: String,
    val words: Int = 0,
    val expressions: Int = 0,
    val seconds: Long = 0,
)
