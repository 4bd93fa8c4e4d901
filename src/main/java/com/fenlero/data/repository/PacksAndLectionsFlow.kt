/*
 * A cold Flow wrapper. Each collect subscribes to upstream and routes every nullable map through a
 * new PacksAndLectionsCollector, so the caller gets grouped, ordered Pack lists instead of raw
 * entities.
 */
package com.fenlero.data.repository

import com.fenlero.database.newuidatabase.model.PacksUIEntity
import com.fenlero.database.appdatabase.model.LectionsEntity
import com.fenlero.model.data.Pack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PacksAndLectionsFlow(private val upstream: Flow<Map<PacksUIEntity, List<LectionsEntity>>?>, private val repository: PacksRepository) : Flow<Map<String, @JvmWildcard List<Pack>>> {
    override suspend fun collect(collector: FlowCollector<Map<String, @JvmWildcard List<Pack>>>) {
        upstream.collect(PacksAndLectionsCollector(collector, repository))
    }
}
