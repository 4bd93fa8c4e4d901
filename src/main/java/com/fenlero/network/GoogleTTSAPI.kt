package com.fenlero.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Google's text-to-speech service, served by Retrofit. */
interface GoogleTTSAPI {
    /** The voices for a language code (such as de-DE or de). */
    @GET("v1/voices")
    suspend fun voices(@Query("languageCode") languageCode: String): GoogleVoicesResponse

    /** The text spoken by a voice, as Base64 audio. */
    @POST("v1/text:synthesize")
    suspend fun synthesize(@Body request: SynthesizeRequest): SynthesizeResponse
}

/**
 * Null when the reply has no voices field.
 */
data class GoogleVoicesResponse(val voices: List<GoogleVoice>?)

/**
 * One voice can serve several language codes.
 */
data class GoogleVoice(val name: String, val languageCodes: List<String>)

data class SynthesizeRequest(val input: SynthesisInput, val voice: VoiceSelectionParams, val audioConfig: AudioConfig)

data class SynthesisInput(val text: String)

data class VoiceSelectionParams(val languageCode: String, val name: String)

/**
 * A speakingRate of 1.0 is normal speed; the service accepts 0.25 to 4.0.
 */
data class AudioConfig(val audioEncoding: String, val speakingRate: Double)

/**
 * Base64 audio in the requested encoding, or null when the reply lacks it.
 */
data class SynthesizeResponse(val audioContent: String?)
