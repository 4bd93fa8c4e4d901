/*
 * A Dagger module that builds Coil's ImageLoader so its network requests go through the injected
 * OkHttp call factory.
 */
package com.fenlero.common.di

import android.content.Context
import coil.ImageLoader
import dagger.Module
import dagger.Provides
import okhttp3.Call

@Module
object CoilModule {
    @Provides
    fun imageLoader(callFactory: Call.Factory, context: Context): ImageLoader =
        ImageLoader.Builder(context).callFactory(callFactory).build()
}
