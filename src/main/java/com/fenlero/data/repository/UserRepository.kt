package com.fenlero.data.repository

import android.content.Context
import android.util.Base64
import logcat.logcat
import com.fenlero.common.R
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.data.datasource.TextToSpeechSpeaker
import com.fenlero.data.datasource.UserJsonDataProvider
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.appdatabase.model.UserEntity
import com.fenlero.model.data.Ranking
import com.fenlero.model.data.network.NRRemoteConfig
import com.fenlero.network.ApiService
import com.fenlero.network.model.ProfileResponse
import com.fenlero.network.model.RegisterResponse
import com.fenlero.network.user.User
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import unnamed.LoginBody
import unnamed.runFor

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

    /**
     * The local user (userid -1) counts as no account. Sharing starts on first access and then
     * runs for the life of the scope; the value is true until the first row arrives.
     */
    private val loginOrRegisterEnable by lazy { currentUser.map { (it?.userid ?: -1) == -1 }.stateIn(scope, SharingStarted.Eagerly, true) }
    /**
     * The opposite of the flow above; false until the first row arrives.
     */
    private val loginOrRegisterComplete by lazy { currentUser.map { (it?.userid ?: -1) != -1 }.stateIn(scope, SharingStarted.Eagerly, false) }

    /** True while no account is on this device (none, or only the local user), so that logging in or registering is offered. */
    fun isLoginOrRegisterEnable(): StateFlow<Boolean> = loginOrRegisterEnable

    /** True once an account is on this device. */
    fun isLoginOrRegisterComplete(): StateFlow<Boolean> = loginOrRegisterComplete

    /** Like login: the callback gets the response, or null when the call failed, on the main dispatcher. */
    suspend fun register(name: String, email: String, password: String, onRegisterComplete: (RegisterResponse?) -> Unit) {
        // An exception thrown by registerSuccess is caught here too, and then registerFailure
        // runs.
        try {
            val body = LoginBody()
            body["name"] = name
            body["email"] = email
            body["password"] = password
            // The network call runs on the caller's dispatcher; only the callback moves to the
            // main one.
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

    suspend fun currentUserOnce(): UserEntity? = withContext(ioDispatcher) { userDoa.currentUser() }

    /** Keeps the account the backend accepted as the only user on this device. */
    suspend fun saveUser(user: User, email: String?, joined: String?) = withContext(ioDispatcher) {
        // Every user row is removed first, the local user's too, so only this account remains.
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
                joined = joined.orEmpty(),
            )
        )
    }

    suspend fun setOwnLanguage(code: String) = withContext(ioDispatcher) {
        // Nothing is written while there is no user.
        userDoa.currentUser()?.let { userDoa.insertUser(it.copy(own = code)) }
    }

    /** Stores the profile on the backend, then here; returns the message of a refusal, or null. */
    suspend fun updateProfile(name: String, email: String, password: String, bio: String): Int? {
        // Without a user nothing is sent, and the checkInternet message is returned.
        val user = currentUserOnce() ?: return R.string.checkInternet
        val body = LoginBody()
        body["userid"] = user.userid.toString()
        body["name"] = name
        body["email"] = email
        body["bio"] = bio
        // An empty password is not sent at all.
        if (password.isNotEmpty()) body["password"] = password
        return saveAnswer { apiService.updateProfile(body) }
    }

    /** Sends the picked image as the user's avatar; returns the message of a refusal, or null. */
    suspend fun updateAvatar(filePath: String): Int? {
        val user = currentUserOnce() ?: return R.string.checkInternet
        val body = LoginBody()
        body["userid"] = user.userid.toString()
        // The whole file is read into memory and encoded without line breaks.
        body["avatar"] = withContext(ioDispatcher) { Base64.encodeToString(File(filePath).readBytes(), Base64.NO_WRAP) }
        return saveAnswer { apiService.updateAvatar(body) }
    }

    private suspend fun saveAnswer(call: suspend () -> ProfileResponse): Int? {
        val answer = try {
            // Any exception from the call gives the checkInternet message.
            call()
        } catch (e: Exception) {
            return R.string.checkInternet
        }
        val user = answer.user
        // A refusal, or an answer without a user, saves nothing; known messages map to their own
        // strings.
        if (answer.error || user == null) {
            return when (answer.msg) {
                "username_taken" -> R.string.username_taken
                "email_taken" -> R.string.email_taken
                else -> R.string.checkInternet
            }
        }
        // The backend's answer replaces the local user, points and languages included.
        saveUser(user, answer.email, answer.joined)
        return null
    }

    suspend fun logout(onLoggedOut: () -> Unit) {
        // Removes every user, the local one too, before the callback runs on the main dispatcher.
        withContext(ioDispatcher) { userDoa.deleteUsers() }
        withContext(mainDispatcher) { onLoggedOut() }
    }

    /** Logout for a hand-written state machine, which is resumed when it is done. */
    @JvmName("logoutFor")
    fun logout(onLoggedOut: () -> Unit, continuation: Continuation<*>): Any? = runFor(continuation) { logout(onLoggedOut) }

    /** The user's own leaderboard row with its neighbours; empty when logged out or the call failed. */
    fun getUserRankingSmallList(): Flow<List<Ranking>> = flow {
        val userid = userDoa.currentUser()?.userid
        val users = try {
            // No user means no request is sent.
            if (userid == null) null else apiService.userRanking(mapOf("userid" to userid.toString())).users
        } catch (e: Exception) {
            null
        }
        // A failure or a missing user emits a single empty list.
        emit(users.orEmpty().map { it.toRanking(userid) })
    }.flowOn(ioDispatcher)

    /** Starts a session on the backend; the completion gets its config, or null when that failed, on the main dispatcher. */
    suspend fun initSession(androidStudyLang: String, learningLang: String, completion: (NRRemoteConfig?) -> Unit) {
        try {
            // Without a user, -1 is sent, the local user's id.
            val userid = currentUserOnce()?.userid ?: -1
            val result = apiService.initSession(
                mapOf("userid" to userid.toString(), "study_lang" to androidStudyLang, "learning_lang" to learningLang)
            )
            withContext(mainDispatcher) { initSessionConfigComplete(completion, result) }
        } catch (e: Exception) {
            withContext(mainDispatcher) { initSessionConfigFailed(completion) }
        }
    }

    /** Pauses (false) or continues (true) the started learning session on the backend; a failure is dropped. */
    suspend fun pauseOrContinueSession(isContinue: Boolean) {
        // Without a started session nothing is sent.
        val session = fenleroPreference.getSessionId() ?: return
        try {
            // The state is sent as "1" to continue and "0" to pause.
            apiService.pauseOrContinueSession(mapOf("session_id" to "$session", "state" to if (isContinue) "1" else "0"))
        } catch (e: Exception) {
            logcat { "session ${if (isContinue) "continue" else "pause"} failed: $e" }
        }
    }

    /** Tells the backend the referral code the started learning session came with; a failure is dropped. */
    suspend fun referralSession(referralCode: Int) {
        val session = fenleroPreference.getSessionId() ?: return
        try {
            apiService.referralSession(mapOf("session_id" to "$session", "referral_code" to "$referralCode"))
        } catch (e: Exception) {
            logcat { "session referral failed: $e" }
        }
    }

    /** The user's coins: 0 while there is no user, or when they cannot be read. */
    val observeCoin: StateFlow<Int> by lazy {
        // Null coins, as when there is no user row, become 0.
        flow { userDoa.observeCoins().collect(IntOrZeroCollector(this)) }
            .catch { emitDefaultCoin(it) }
            .flowOn(ioDispatcher)
            .stateIn(scope, SharingStarted.Eagerly, 0)
    }

    /**
     * A negative value takes coins away, as processPack does.
     */
    suspend fun addCoins(coins: Int) = withContext(ioDispatcher) { userDoa.addCoins(coins) }

    /**
     * Redeems a coupon for the user on the backend: the coins it gives, 0 or less for a code it
     * refused, null when the call failed. A redeemed code joins the codes submitted on this device.
     */
    suspend fun redeemCoupon(code: String, sel: String): Int? {
        // Without a user the result is null, the same as for a failed call.
        val user = currentUserOnce() ?: return null
        val answer = try {
            apiService.redeemCoupon(mapOf("userid" to user.userid.toString(), "code" to code, "sel" to sel))
        } catch (e: Exception) {
            return null
        }
        // Only a code that gave coins is remembered.
        if (answer.coins > 0) {
            val submitted = fenleroPreference.getSubmittedCoupons()
            // Codes are kept comma-separated. For example, "A1" then "B2" gives "A1,B2".
            fenleroPreference.addToSubmittedCoupons(if (submitted.isEmpty()) code else "$submitted,$code")
        }
        return answer.coins
    }
}
