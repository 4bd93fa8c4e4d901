/*
 * Signals a failed config fetch by invoking the callback with null.
 */
package com.fenlero.data.repository

import com.fenlero.model.data.network.NRRemoteConfig

internal inline fun initSessionConfigFailed(onConfigComplete: (NRRemoteConfig?) -> Unit) {
    onConfigComplete(null)
}
