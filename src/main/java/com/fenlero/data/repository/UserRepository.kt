package com.fenlero.data.repository

import android.content.Context
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.data.datasource.TextToSpeechSpeaker
import com.fenlero.data.datasource.UserJsonDataProvider
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.appdatabase.model.UserEntity
import com.fenlero.network.ApiService
import com.fenlero.network.model.RegisterResponse
import com.fenlero.network.user.User
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.LoginBody

/** The user's account, session and coins, kept on the backend and in the local database. */
class UserRepository(
    val userDoa: UserDoa,
    val packsDao: PacksDao,
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
    val scope: CoroutineScope,
    val apiService: ApiService,
    val fenleroDataSource: FenleroDataSource,
    val fenleroPreference: FenleroPreference,
    val userJsonDataProvider: UserJsonDataProvider,
    val textToSpeechSpeaker: TextToSpeechSpeaker,
) {
    /** The user logged in on this device, or null. */
    val currentUser: Flow<UserEntity?> get() = userDoa.observeCurrentUser()

    /** Like login: the callback gets the response, or null when the call failed, on the main dispatcher. */
    suspend fun register(name: String, email: String, password: String, onRegisterComplete: (RegisterResponse?) -> Unit) {
        try {
            val body = LoginBody()
            body["name"] = name
            body["email"] = email
            body["password"] = password
            val result = apiService.register(body)
            withContext(mainDispatcher) {
                registerSuccess(onRegisterComplete, result)
            }
        } catch (e: Exception) {
            withContext(mainDispatcher) {
                registerFailure(onRegisterComplete)
            }
        }
    }

    /** Keeps the account the backend accepted as the only user on this device. */
    suspend fun saveUser(user: User, email: String?) = withContext(ioDispatcher) {
        userDoa.deleteUsers()
        userDoa.insertUser(
            UserEntity(
                userid = user.userid ?: -1,
                name = user.name.orEmpty(),
                email = email.orEmpty(),
                bio = user.bio.orEmpty(),
                points = user.points ?: 0,
                sel = user.sel.orEmpty(),
                own = user.ownCountry.orEmpty(),
            )
        )
    }

    suspend fun logout(onLoggedOut: () -> Unit) {
        withContext(ioDispatcher) { userDoa.deleteUsers() }
        withContext(mainDispatcher) { onLoggedOut() }
    }
}
