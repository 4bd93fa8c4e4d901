package com.fenlero.database.appdatabase.doa

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlero.database.appdatabase.model.UserEntity
import kotlinx.coroutines.flow.Flow

/** Blocking queries: callers run them on the IO dispatcher (room-compiler 2.6.1 cannot read the suspend functions of Kotlin 2.1). */
@Dao
interface UserDoa {
    /**
     * With more than one row, which row LIMIT 1 returns is not fixed; deleteUsers before
     * insertUser keeps the table to one.
     */
    @Query("SELECT * FROM UserEntity LIMIT 1")
    fun currentUser(): UserEntity?

    @Query("SELECT * FROM UserEntity LIMIT 1")
    fun observeCurrentUser(): Flow<UserEntity?>

    /** Makes the given user the only one on this device. */
    @Query("DELETE FROM UserEntity")
    fun deleteUsers()

    /**
     * REPLACE on userid: inserting another user with -1 overwrites the unregistered one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserEntity)

    /** The languages of the user on this device: the one learned (sel) and the own one. */
    data class UserLang(val sel: String, val own: String)

    /**
     * Null while no user is stored.
     */
    @Query("SELECT sel, own FROM UserEntity LIMIT 1")
    fun observeUserLang(): Flow<UserLang?>

    /**
     * Null while no user is stored.
     */
    @Query("SELECT coins FROM UserEntity LIMIT 1")
    fun observeCoins(): Flow<Int?>

    /** Adds to the coins of the user on this device; a negative number spends them. */
    @Query("UPDATE UserEntity SET coins = coins + :coins")
    fun addCoins(coins: Int)
}
