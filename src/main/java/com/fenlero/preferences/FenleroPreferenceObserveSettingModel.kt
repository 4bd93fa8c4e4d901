/*
 * Emits quiz settings for each preferences snapshot, built by quizSettingModel with its default
 * fallback.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.Preferences
import com.fenlero.model.data.SettingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<Preferences>.observeSettingModel(): Flow<SettingModel> = map { it.quizSettingModel() }
