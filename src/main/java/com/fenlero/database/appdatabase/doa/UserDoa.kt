package com.fenlero.database.appdatabase.doa

import androidx.room.Dao

@Dao
interface UserDoa
