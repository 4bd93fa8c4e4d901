package com.fenlero.data.repository

import kotlinx.coroutines.flow.FlowCollector

// Falls back to zero coins when the upstream flow fails.
internal suspend inline fun FlowCollector<Int>.emitDefaultCoin(e: Throwable) {
    // The error itself is ignored; collectors see a single zero instead of an exception.
    emit(0)
}
