/*
 * Sits between an upstream pack-to-lections flow and the downstream collector. Each emitted map is
 * copied with toMutableMap, changed in place by repository.filterCoinPack, and then passed on, so
 * the upstream map is left untouched.
 */
package com.fenlero.data.repository

import com.fenlero.database.newuidatabase.model.PacksUIEntity
import com.fenlero.database.appdatabase.model.LectionsEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDiscoverPackCollector(private val downstream: FlowCollector<Map<PacksUIEntity, @JvmWildcard List<LectionsEntity>>>, private val repository: PacksRepository) : FlowCollector<Map<PacksUIEntity, @JvmWildcard List<LectionsEntity>>> {
    override suspend fun emit(value: Map<PacksUIEntity, List<LectionsEntity>>) {
        val map = value.toMutableMap()
        repository.filterCoinPack(map)
        downstream.emit(map)
    }
}
