/*
 * Sends the credentials to the login API and reports the outcome through the callback on
 * mainDispatcher: the response on success, null on any exception.
 */
package com.fenlero.data.repository

import com.fenlero.network.model.LoginResponse
import kotlinx.coroutines.withContext
import logcat.LogPriority
import unnamed.Logger
import unnamed.LoginBody

suspend fun UserRepository.login(userNameOrEmail: String, password: String, onLoginComplete: (LoginResponse?) -> Unit) {
    try {
        val body = LoginBody()
        body.put("name_or_email", userNameOrEmail)
        body.put("password", password)

        val result = apiService.login(body)
        // The callback runs on mainDispatcher in both the success and failure paths.
        withContext(mainDispatcher) {
            loginSuccess(onLoginComplete, result)
        }
    } catch (e: Exception) {
        val logger = Logger.logger
        // Builds the stack-trace string only when DEBUG logging is enabled.
        if (logger.isLoggable(LogPriority.DEBUG)) {
            logger.log(LogPriority.DEBUG, "LOGIN API", e.stackTraceToString())
        }
        withContext(mainDispatcher) {
            loginFailure(onLoginComplete)
        }
    }
}
