package com.fenlero.model.data.network

/** The backend's configuration of a learning session. */
data class NRRemoteConfig(val sessionId: Int?)
