/*
 * Exposes a nullable Long flow as non-null, mapping each null to 0L through LongOrZeroCollector.
 */
package com.fenlero.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongOrZeroFlow(private val upstream: Flow<Long?>): Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LongOrZeroCollector(collector))
    }
}
