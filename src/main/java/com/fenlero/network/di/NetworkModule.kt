/*
 * Provides the network objects through Dagger: an OkHttp client with a disk cache, Moshi and Gson,
 * a Retrofit for the app's backend from which ApiService is made, and a second Retrofit for the
 * text-to-speech service whose interface is returned directly. Both base addresses are read from
 * system properties each time they are accessed, so every provider call takes the current setting,
 * or the default when it is unset.
 */
package com.fenlero.network.di

import android.content.Context
import android.content.res.AssetManager
import com.fenlero.network.ApiService
import com.fenlero.network.GoogleTTSAPI
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.io.File
import okhttp3.Cache
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {
    /** The backend's address; the setting `fenlero.api.url` points it elsewhere. */
    val apiUrl: String get() = System.getProperty("fenlero.api.url", "http://localhost:8080/")

    /** Google's text-to-speech service; the setting `fenlero.tts.url` points it elsewhere. */
    val googleTtsUrl: String get() = System.getProperty("fenlero.tts.url", "https://texttospeech.googleapis.com/")

    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * Retrofit offers each body and response type to the converter factories in the order they are
     * added, so Moshi is asked before Gson.
     */
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(apiUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Responses are cached in the "api" folder under the app's cache directory, capped at 10 ×
     * 1024 × 1024 = 10,485,760 bytes.
     */
    @Provides
    fun provideOkHttpClient(context: Context): OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "api"), 10L * 1024 * 1024))
        .build()

    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    @Provides
    fun provideGson(): Gson = Gson()

    /**
     * Built the same way as provideOkHttpClient, but in the "http" folder with a cap of 50 × 1024
     * × 1024 = 52,428,800 bytes.
     */
    @Provides
    fun provideDefaultOkHttpClient(context: Context): OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "http"), 50L * 1024 * 1024))
        .build()

    @Provides
    fun provideGoogleTTSRetrofit(okHttpClient: OkHttpClient, gson: Gson): GoogleTTSAPI = Retrofit.Builder()
        .baseUrl(googleTtsUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(GoogleTTSAPI::class.java)

    @Provides
    fun provideAssetManager(context: Context): AssetManager = context.assets

    @Provides
    fun okHttpCallFactory(): Call.Factory = OkHttpClient()
}
