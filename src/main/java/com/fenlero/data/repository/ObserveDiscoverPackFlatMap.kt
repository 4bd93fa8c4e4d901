/*
 * For each user language, emits everything from repository.getPacksAndLectionsType for that
 * language's sel and USER_VOCAB. emitAll suspends until that inner flow completes, and each item
 * goes to the same collector.
 */
package com.fenlero.data.repository

import com.fenlero.common.USER_VOCAB
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.model.data.Pack
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ObserveDiscoverPackFlatMap(private val repository: PacksRepository) {
    suspend operator fun invoke(
        collector: FlowCollector<Map<String, @JvmWildcard List<Pack>>>, lang: UserDoa.UserLang
    ) {
        return collector.emitAll(
            repository.getPacksAndLectionsType(
                lang.sel, USER_VOCAB
            )
        )
    }
}
