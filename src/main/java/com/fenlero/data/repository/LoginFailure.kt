/*
 * Reports a failed login by passing null to the callback.
 */
package com.fenlero.data.repository

import com.fenlero.network.model.LoginResponse

internal inline fun loginFailure(onLoginComplete: (LoginResponse?) -> Unit) {
    onLoginComplete(null)
}
