/*
 * Declares an empty Room DAO for the pack database.
 */
package com.fenlero.database.jsonDatabase.doa

import androidx.room.Dao

@Dao
interface JsonPackDao
