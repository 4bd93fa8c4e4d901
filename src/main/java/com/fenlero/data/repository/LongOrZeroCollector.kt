/*
 * Forwards each nullable Long downstream, emitting 0L in place of null.
 */
package com.fenlero.data.repository

import kotlinx.coroutines.flow.FlowCollector

class LongOrZeroCollector(
    private val collector: FlowCollector<Long>,
) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        collector.emit(value ?: 0L)
    }
}
