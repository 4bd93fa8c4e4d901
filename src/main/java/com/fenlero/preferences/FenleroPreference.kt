package com.fenlero.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.fenlero.model.data.Lang
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.dataStore by preferencesDataStore("fenlero")

/** The app's preferences, kept in a DataStore. */
class FenleroPreference(val context: Context, val moshi: Moshi, val gson: Gson, val scope: CoroutineScope) {
    val dataStore get() = context.dataStore

    /** The learning language chosen on this device, or null before a choice. */
    val selectedLang: Flow<String?> get() = dataStore.data.map { it[SELECTED_LANG_KEY] }

    suspend fun setLangSheetShown(value: Boolean) {
        dataStore.edit { setLangSheetShown(it, value) }
    }

    suspend fun setSelectedLang(value: Lang) {
        dataStore.edit { it[SELECTED_LANG_KEY] = value.code }
    }

    suspend fun setSessionId(id: Int) {
        dataStore.edit { setSessionId(it, id) }
    }

    companion object {
        val IS_LANG_SHEET_SHOWN = booleanPreferencesKey("is_lang_sheet_shown")
        val SELECTED_LANG_KEY = stringPreferencesKey("selected_lang")
        val SESSION_ID_KEY = intPreferencesKey("session_id")
    }
}
