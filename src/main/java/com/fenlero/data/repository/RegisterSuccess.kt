/*
 * Hands the registration result, possibly null, to the callback unchanged.
 */
package com.fenlero.data.repository

import com.fenlero.network.model.RegisterResponse

internal inline fun registerSuccess(onRegisterComplete: (RegisterResponse?) -> Unit, result: RegisterResponse?) {
    onRegisterComplete(result)
}
