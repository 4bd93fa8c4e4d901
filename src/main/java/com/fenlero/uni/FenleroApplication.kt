package com.fenlero.uni

import android.app.Application
import androidx.work.Configuration
import unnamed.AppWorkerFactory
import unnamed.AppComponent
import unnamed.ContextModule

/** Creates the app's dependency graph when the app starts. */
class FenleroApplication : Application(), Configuration.Provider {
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Built here, before any activity or worker starts. Reading appComponent earlier throws
        // UninitializedPropertyAccessException.
        appComponent = AppComponent(ContextModule(this))
    }

    /** WorkManager builds the app's workers with the dependency graph. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(AppWorkerFactory(appComponent)).build()
}
