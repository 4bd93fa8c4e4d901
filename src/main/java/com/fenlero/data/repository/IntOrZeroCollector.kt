/*
 * Forwards each nullable Int to a non-null collector, turning null into 0.
 */
package com.fenlero.data.repository

import kotlinx.coroutines.flow.FlowCollector

class IntOrZeroCollector(private val collector: FlowCollector<Int>) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        collector.emit(value ?: 0)
    }
}
