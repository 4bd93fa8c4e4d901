package com.fenlero.data.datasource

import android.content.Context
import com.fenlero.data.repository.VoiceRepository
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher

/** The device's own speech engine. */
class TextToSpeechManager(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val fenleroPreference: FenleroPreference,
    val voiceRepository: VoiceRepository,
)
