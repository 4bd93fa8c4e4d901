package com.fenlero.model.data

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * The user's settings, stored as JSON: sound effects, spoken words (automatically when shown, on the
 * device engine or with Google's natural voices), dark mode (or following the system), and the
 * notifications. engine is the device speech engine's package, null for the device's default.
 */
data class SettingModel(
    val isAudio: Boolean = true,
    val isVoice: Boolean = true,
    val isAutoSpeak: Boolean = false,
    val isDark: Boolean = false,
    val isPushNotifications: Boolean = true,
    val isPushLearning: Boolean = false,
    val isStreakReminder: Boolean = false,
    val engine: String? = null,
    val isNaturalVoice: Boolean = false,
    val isDarkAuto: Boolean = false,
)

fun SettingModel.toJsonString(): String? = Gson().toJson(this)

/** The settings a JSON string holds, or null when it holds none. */
fun String.toSettingModel(): SettingModel? = try {
    Gson().fromJson(this, SettingModel::class.java)
} catch (e: JsonParseException) {
    null
}
