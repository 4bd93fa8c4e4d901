/*
 * Lets Dagger build ui.db and hand its single DAO to anyone who injects it.
 */
package com.fenlero.database.newuidatabase.di

import android.content.Context
import androidx.room.Room
import com.fenlero.database.newuidatabase.NewUIDatabase
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
object UIDatabaseModule {
    /**
     * Unscoped, so every request of the database runs this builder again.
     */
    @Provides
    fun provideUIDb(context: Context, scope: CoroutineScope, gson: Gson): NewUIDatabase =
        Room.databaseBuilder(context, NewUIDatabase::class.java, "ui.db").build()

    @Provides
    fun providePacksLectionDoa(database: NewUIDatabase): UIPackLecDoa = database.uiPackLecDoa()
}
