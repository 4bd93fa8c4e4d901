package com.fenlero.model.data.network

/** The backend's configuration of a learning session: its id and the pages it recommends. */
data class NRRemoteConfig(val sessionId: Int?, val recommendedresources: List<Recommendedresources>? = null)
