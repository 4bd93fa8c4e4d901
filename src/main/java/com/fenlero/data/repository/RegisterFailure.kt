/*
 * Reports a failed registration by passing null to the callback.
 */
package com.fenlero.data.repository

import com.fenlero.network.model.RegisterResponse

internal inline fun registerFailure(onRegisterComplete: (RegisterResponse?) -> Unit) {
    onRegisterComplete(null)
}
