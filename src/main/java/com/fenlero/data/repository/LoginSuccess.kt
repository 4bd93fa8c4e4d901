/*
 * Hands the login API result, possibly null, to the callback unchanged.
 */
package com.fenlero.data.repository

import com.fenlero.network.model.LoginResponse

internal inline fun loginSuccess(onLoginComplete: (LoginResponse?) -> Unit, result: LoginResponse?) {
    onLoginComplete(result)
}
