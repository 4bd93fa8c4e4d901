package com.fenlero.data.repository

import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.preferences.FenleroPreference
import com.fenlero.common.DEFAULT_SEL_LANG
import com.fenlero.common.LANGUAGE_CODES
import com.fenlero.common.langOf
import com.fenlero.model.data.Lang
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.CoroutineScope

/** The languages the app offers and the user's learning and own language. */
class LanguageRepository(
    val userDoa: UserDoa,
    val userRepository: UserRepository,
    val scope: CoroutineScope,
    val fenleroPreference: FenleroPreference,
    val ioDispatcher: CoroutineDispatcher,
    val fenleroDataSource: FenleroDataSource,
) {
    /** The languages the app teaches. */
    val observeAllLanguages: StateFlow<List<Lang>> = MutableStateFlow(LANGUAGE_CODES.map { langOf(it) })

    /** The learning language as stored. */
    val observeSelectedLang: SharedFlow<Lang> =
        learningLang(fenleroPreference, userDoa).map { langOf(it.sel) }.shareIn(scope, SharingStarted.Eagerly, replay = 1)
}

/** The learning language (the one chosen on this device, else the user's, else the default) with the own one. */
fun learningLang(preference: FenleroPreference, userDoa: UserDoa): Flow<UserDoa.UserLang> =
    combine(preference.selectedLang, UserLangOrDefaultFlow(userDoa.observeUserLang())) { chosen, user ->
        UserDoa.UserLang(chosen ?: user.sel.ifEmpty { DEFAULT_SEL_LANG }, user.own)
    }
