package com.fenlero.data.repository

import android.content.Context
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineScope

/** The voices the user can choose for each language. */
class VoiceRepository(val context: Context, val scope: CoroutineScope, val fenleroPreference: FenleroPreference)
