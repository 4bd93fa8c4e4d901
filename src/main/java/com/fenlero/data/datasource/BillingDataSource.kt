package com.fenlero.data.datasource

import android.content.Context
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Google Play Billing: subscriptions and coin purchases. */
class BillingDataSource(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
    val fenleroPreference: FenleroPreference,
    val scope: CoroutineScope,
    val userDoa: UserDoa,
) {
    companion object
}
