/*
 * Ignores the cause and emits one empty map, so the collector sees no packs instead of the error.
 */
package com.fenlero.data.repository

import com.fenlero.database.newuidatabase.model.PacksUIEntity
import com.fenlero.database.appdatabase.model.LectionsEntity
import kotlinx.coroutines.flow.FlowCollector

class ObserveDiscoverPackCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Map<PacksUIEntity, @JvmWildcard List<LectionsEntity>>>, cause: Throwable
    ) {
        collector.emit(emptyMap())
    }
}
