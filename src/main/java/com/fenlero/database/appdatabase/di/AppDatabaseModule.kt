/*
 * Lets Dagger build the main Room database and hand its four DAOs to anyone who injects them; each
 * DAO provider only forwards to the matching accessor of the database it is given.
 */
package com.fenlero.database.appdatabase.di

import android.content.Context
import androidx.room.Room
import com.fenlero.database.appdatabase.FenleroDatabase
import com.fenlero.database.appdatabase.doa.DateStatsDoa
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.TransactionRunnerDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
object AppDatabaseModule {
    /**
     * Unscoped, so Dagger runs this builder again for each request of the database.
     */
    @Provides
    fun provideDb(context: Context, gson: Gson): FenleroDatabase =
        Room.databaseBuilder(context, FenleroDatabase::class.java, "fenlero.db").build()

    @Provides
    fun provideUserDoa(database: FenleroDatabase): UserDoa = database.userDoa()

    @Provides
    fun providePacksDoa(database: FenleroDatabase): PacksDao = database.packsDao()

    @Provides
    fun provideDateStatsDoa(database: FenleroDatabase): DateStatsDoa = database.dateStatsDoa()

    @Provides
    fun provideTransactionDoa(database: FenleroDatabase): TransactionRunnerDao = database.transactionRunnerDao()
}
