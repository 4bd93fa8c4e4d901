package com.fenlero.preferences

import android.content.Context
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope

/** The app's preferences, kept in a DataStore. */
class FenleroPreference(val context: Context, val moshi: Moshi, val gson: Gson, val scope: CoroutineScope) {
    companion object
}
