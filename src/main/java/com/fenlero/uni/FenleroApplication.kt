package com.fenlero.uni

import android.app.Application
import unnamed.AppComponent
import unnamed.ContextModule

/** Creates the app's dependency graph when the app starts. */
class FenleroApplication : Application() {
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        appComponent = AppComponent(ContextModule(this))
    }
}
