/*
 * A Dagger module that hands out the standard kotlinx coroutine dispatchers.
 */
package com.fenlero.common.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatchersModule {
    /**
     * A thread pool for blocking file, database and network work.
     */
    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * The Android main (UI) thread.
     */
    @Provides
    fun providesUIDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * A pool sized to the CPU cores, for CPU-bound work.
     */
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
