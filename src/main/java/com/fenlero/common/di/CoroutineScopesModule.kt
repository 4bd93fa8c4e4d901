package com.fenlero.common.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Unscoped: every injection point gets a new scope with its own SupervisorJob.
 */
@Module
object CoroutineScopesModule {
    /** The app-wide scope: one failing job does not cancel the others. */
    @Provides
    fun providesCoroutineScope(defaultDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher)
}
