package com.fenlero.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.Preferences
import com.fenlero.model.data.Lang
import com.fenlero.model.data.SettingModel
import com.fenlero.model.data.network.Recommendedresources
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import unnamed.runFor

/** The app's preferences, kept in a DataStore. */
class FenleroPreference(val context: Context, val moshi: Moshi, val gson: Gson, val scope: CoroutineScope) {
    /** One store per app: this class is provided once. */
    val dataStore = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("fenlero") }

    /** The learning language chosen on this device, or null before a choice. */
    val selectedLang: Flow<String?> get() = dataStore.data.map { it[SELECTED_LANG_KEY] }

    /**
     * edit applies the change atomically and returns once it is written to disk. The other setters
     * below work the same way.
     */
    suspend fun setLangSheetShown(value: Boolean) {
        dataStore.edit { setLangSheetShown(it, value) }
    }

    /**
     * Stores only the language's code; selectedLang hands back that string.
     */
    suspend fun setSelectedLang(value: Lang) {
        dataStore.edit { it[SELECTED_LANG_KEY] = value.code }
    }

    /** The day the discover list was first shown, or null before. */
    suspend fun getDiscoverData(): String? = dataStore.data.first()[IS_DISCOVER_DATA_SHOWN]

    suspend fun setDiscoverData() {
        dataStore.edit { it.setDiscoverData() }
    }

    /** The version of the installed content, or null before the first install. */
    suspend fun getSetupStructureVersion(): String? = dataStore.data.first()[SETUP_STRUCTURE_VERSION_STR]

    /**
     * getSetupStructureVersion returns null until this first runs.
     */
    suspend fun setSetupStructureVersion(version: String) {
        dataStore.edit { setSetupStructureVersion(it, version) }
    }

    /** Marks that the user has seen a word list. */
    suspend fun incrementUserVisitedWordList() {
        dataStore.edit { it.incrementUserVisitedWordList() }
    }

    /** incrementUserVisitedWordList for a hand-written state machine, which is resumed when it is stored. */
    @JvmName("incrementUserVisitedWordListFor")
    fun incrementUserVisitedWordList(continuation: Continuation<*>): Any? = runFor(continuation) { incrementUserVisitedWordList() }

    /**
     * Overwrites the id of the previous session.
     */
    suspend fun setSessionId(id: Int) {
        dataStore.edit { setSessionId(it, id) }
    }

    /**
     * Null until setSessionId is first called.
     */
    suspend fun getSessionId(): Int? = dataStore.data.first()[SESSION_ID_KEY]

    /**
     * Saved as Gson JSON under SESSION_RECOMMENDED_RES_KEY and read back by
     * observeSessionRecommedRes.
     */
    suspend fun saveSessionRecommedRes(recommendedresources: List<Recommendedresources>?) {
        dataStore.edit { it.saveSessionRecommedRes(recommendedresources, gson) }
    }

    /** The pages the last session recommends; none before a session or when they cannot be read. */
    fun observeSessionRecommedRes(): Flow<List<Recommendedresources>> = dataStore.data.observeSessionRecommedRes(gson)

    /**
     * Lazy, so collection starts on the first call to getObserveSettingModel. It then runs until
     * scope ends and replays the latest settings to each new collector.
     */
    private val settingModel by lazy { dataStore.data.observeSettingModel().shareIn(scope, SharingStarted.Eagerly, 1) }

    /** The user's settings, a default SettingModel until they are first changed. */
    fun getObserveSettingModel(): SharedFlow<SettingModel> = settingModel

    /**
     * Writes the whole model; settingModel then emits it to every collector.
     */
    suspend fun updateSetting(model: SettingModel) {
        dataStore.edit { updateSetting(it, model) }
    }

    /** updateSetting for a hand-written state machine, which is resumed when it is stored. */
    @JvmName("updateSettingFor")
    fun updateSetting(model: SettingModel, continuation: Continuation<*>): Any? = runFor(continuation) { updateSetting(model) }

    /** The voice chosen for an accent, or null before a choice. */
    fun getAccentVoiceCode(accentKey: Preferences.Key<String>): Flow<String?> = dataStore.data.map { it[accentKey] }

    /**
     * The key comes from accentVoiceKey, one per accent, so voices chosen for different accents do
     * not overwrite each other.
     */
    suspend fun setAccentVoiceCode(accentKey: Preferences.Key<String>, voiceCode: String) {
        dataStore.edit { it.setAccentVoiceCode(accentKey, voiceCode) }
    }

    /** The first-run flags, read together each time one changes. */
    val observePrefData: Flow<ObservablePrefData> get() = ObservablePrefDataFlow(dataStore.data)

    /**
     * Only ever set to true here; nothing in this class clears it.
     */
    suspend fun setOnboardingCompleted() {
        dataStore.edit { setOnboardingCompleted(it, true) }
    }

    suspend fun setOnboardingSubSheetShown(value: Boolean) {
        dataStore.edit { setOnboardingSubSheetShown(it, value) }
    }

    suspend fun setFreeTrailAvail() {
        dataStore.edit { setFreeTrailAvail(it) }
    }

    /**
     * False until setReviewSubmitted stores a value.
     */
    suspend fun isReviewSubmitted(): Boolean = dataStore.data.first()[IS_REVIEW_SUBMITTED] ?: false

    /** isReviewSubmitted for a hand-written state machine, which is resumed with the answer. */
    @JvmName("isReviewSubmittedFor")
    fun isReviewSubmitted(continuation: Continuation<*>): Any? = runFor(continuation) { isReviewSubmitted() }

    /** The rating the user gave, 0 before one is given. */
    suspend fun getPackReviewRating(): Float = dataStore.data.first()[PACK_REVIEW_RATING] ?: 0f

    /** getPackReviewRating for a hand-written state machine, which is resumed with the rating. */
    @JvmName("getPackReviewRatingFor")
    fun getPackReviewRating(continuation: Continuation<*>): Any? = runFor(continuation) { getPackReviewRating() }

    /**
     * Read back by getPackReviewRating, where 0 means no rating yet.
     */
    suspend fun setPackReviewRating(rating: Float) {
        dataStore.edit { setPackReviewRating(it, rating) }
    }

    suspend fun setReviewSubmitted(value: Boolean) {
        dataStore.edit { setReviewSubmitted(it, value) }
    }

    /** The coupon codes redeemed on this device, comma-separated; empty before the first. */
    suspend fun getSubmittedCoupons(): String = dataStore.data.first()[SUBMITTED_COUPONS].orEmpty()

    suspend fun addToSubmittedCoupons(allCoupons: String) {
        dataStore.edit { it.addToSubmittedCoupons(allCoupons) }
    }

    /** Whether the coupon entry has been shown to the user. */
    val isCouponsShown: Flow<Boolean> get() = dataStore.data.couponsShown

    /**
     * Sets the flag for good; observePrefData sees it through IS_COUPONS_SHOWN.
     */
    suspend fun setCouponsShown() {
        dataStore.edit { it.setCouponsShown(true) }
    }

    /**
     * The strings are the names stored on disk. Renaming a constant is harmless, but changing its
     * string loses the saved value.
     */
    companion object {
        val IS_LANG_SHEET_SHOWN = booleanPreferencesKey("is_lang_sheet_shown")
        val SELECTED_LANG_KEY = stringPreferencesKey("selected_lang")
        val SESSION_ID_KEY = intPreferencesKey("session_id")
        val SESSION_RECOMMENDED_RES_KEY = stringPreferencesKey("session_recommended_res")
        val SESSION_SOURCE = stringPreferencesKey("session_source")
        val TIMES_USER_VISITED_WORD_LIST_SCREEN = intPreferencesKey("times_user_visited_word_list_screen")
        val IS_DISCOVER_DATA_SHOWN = stringPreferencesKey("is_discover_data_shown")
        val SETUP_STRUCTURE_VERSION_STR = stringPreferencesKey("setup_structure_version")
        val QUIZ_SETTING_KEY = stringPreferencesKey("quiz_setting")
        /**
         * The constant's spelling differs from its stored name "is_onboarding_complete"; keep the
         * string as it is.
         */
        val IS_ONBOARDING_COMPELETE = booleanPreferencesKey("is_onboarding_complete")
        val IS_SUB_SHEET_SHOWN = booleanPreferencesKey("is_sub_sheet_shown")
        /**
         * Stored as "is_finish_sheet_show". A missing value reads as true in
         * ObservablePrefDataCollector.
         */
        val IS_FINNISH_SHEET_SHOW = booleanPreferencesKey("is_finish_sheet_show")
        /**
         * Stored as "is_free_trial_avail".
         */
        val IS_FREE_TRAIL_AVAIL = booleanPreferencesKey("is_free_trial_avail")
        val IS_COUPONS_SHOWN = booleanPreferencesKey("is_coupons_shown")
        val PACK_REVIEW_RATING = floatPreferencesKey("pack_review_rating")
        val IS_REVIEW_SUBMITTED = booleanPreferencesKey("is_review_submitted")
        val SUBMITTED_COUPONS = stringPreferencesKey("submitted_coupons")

        /** The key of the voice chosen for an accent (a language code). */
        fun accentVoiceKey(accent: String): Preferences.Key<String> = stringPreferencesKey("accent_voice_$accent")
    }
}
