/*
 * Passes a fetched remote config, possibly null, straight to the completion callback.
 */
package com.fenlero.data.repository

import com.fenlero.model.data.network.NRRemoteConfig

internal inline fun initSessionConfigComplete(onConfigComplete: (NRRemoteConfig?) -> Unit, result: NRRemoteConfig?) {
    onConfigComplete(result)
}
