/*
 * A cold, hand-written Flow around upstream. Each collect subscribes to upstream again through a
 * new ObserveDiscoverPackCollector, so every map passes through repository.filterCoinPack before
 * it reaches the caller's collector.
 */
package com.fenlero.data.repository

import com.fenlero.database.newuidatabase.model.PacksUIEntity
import com.fenlero.database.appdatabase.model.LectionsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveDiscoverPackFlow(private val upstream: Flow<Map<PacksUIEntity, List<LectionsEntity>>>, private val repository: PacksRepository) : Flow<Map<PacksUIEntity, @JvmWildcard List<LectionsEntity>>> {
    override suspend fun collect(collector: FlowCollector<Map<PacksUIEntity, @JvmWildcard List<LectionsEntity>>>) {
        upstream.collect(ObserveDiscoverPackCollector(collector, repository))
    }
}
