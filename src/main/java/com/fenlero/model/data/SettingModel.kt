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
) {
    /** The compiled defaults form Java calls: a set bit n of [mask] takes the default of argument n. */
    constructor(
        isAudio: Boolean, isVoice: Boolean, isAutoSpeak: Boolean, isDark: Boolean, isPushNotifications: Boolean,
        isPushLearning: Boolean, isStreakReminder: Boolean, engine: String?, isNaturalVoice: Boolean, isDarkAuto: Boolean,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and 1 != 0) true else isAudio, if (mask and 2 != 0) true else isVoice, mask and 4 == 0 && isAutoSpeak,
        mask and 8 == 0 && isDark, if (mask and 16 != 0) true else isPushNotifications, mask and 32 == 0 && isPushLearning,
        mask and 64 == 0 && isStreakReminder, if (mask and 128 != 0) null else engine, mask and 256 == 0 && isNaturalVoice,
        mask and 512 == 0 && isDarkAuto,
    )
}

/**
 * A new Gson each call; Gson skips null fields by default, so a null engine is left out of the
 * JSON.
 */
fun SettingModel.toJsonString(): String? = Gson().toJson(this)

/** The settings a JSON string holds, or null when it holds none. */
fun String.toSettingModel(): SettingModel? = try {
    // Every parameter has a default, so Gson can use the no-argument constructor, and keys missing
    // from the JSON keep the defaults above.
    Gson().fromJson(this, SettingModel::class.java)
} catch (e: JsonParseException) {
    // Malformed JSON gives null, as for no settings; other exceptions still propagate.
    null
}
