package com.fenlero.database.newuidatabase.doa

import androidx.room.Dao

@Dao
interface UIPackLecDoa
