package com.fenlero.data.datasource

import android.content.Context
import com.fenlero.database.appdatabase.doa.UserDoa
import kotlinx.coroutines.CoroutineScope

/** Plays the app's sound effects. */
class SoundManager(val context: Context, val scope: CoroutineScope, val userDoa: UserDoa)
