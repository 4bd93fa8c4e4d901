/*
 * Turns each pack-to-lections map into Pack models, orders them and emits them grouped by type.
 * The list is shuffled with a day-seeded order once a stored discover date exists and differs from
 * today. Otherwise it is sorted by pck.
 */
package com.fenlero.data.repository

import com.fenlero.common.SYS_GRAMMER
import com.fenlero.common.SYS_VOCAB
import com.fenlero.common.USER_VOCAB_SUGGESTED
import com.fenlero.common.extension.getCurrentDate
import com.fenlero.database.newuidatabase.model.PacksUIEntity
import com.fenlero.database.appdatabase.model.LectionsEntity
import com.fenlero.model.data.Pack
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar
import java.util.TimeZone
import kotlin.random.Random

internal class PacksAndLectionsCollector(private val downstream: FlowCollector<Map<String, @JvmWildcard List<Pack>>>, private val repository: PacksRepository) : FlowCollector<Map<PacksUIEntity, @JvmWildcard List<LectionsEntity>>?> {

    override suspend fun emit(value: Map<PacksUIEntity, List<LectionsEntity>>?) {
        val packUis: MutableList<Pack> = ArrayList()
        // A null map is handled like an empty one: nothing is converted, and an empty grouped map
        // is still emitted.
        if (value != null) {
            for (packToLect in value) {
                packUis.add(
                    repository.toPack(
                        packToLect.key, repository.toLectionList(packToLect.value)
                    )
                )
            }
        }
        val fenleroPreference = repository.fenleroPreference
        val discoverData = fenleroPreference.getDiscoverData()
        val currentDate = getCurrentDate()
        // Seeded by the day of the year so the order stays the same for the whole day
        val rnd = if (discoverData != null && discoverData != currentDate) {
            Random(
                Calendar.getInstance(TimeZone.getDefault())
                    .get(Calendar.DAY_OF_YEAR)
            )
        } else {
            // On the first run no date is stored yet, so it is saved and nothing is shuffled. A
            // stored date equal to today also gives null, which keeps the sorted order.
            if (discoverData == null)
                fenleroPreference.setDiscoverData()
            null
        }
        val listUi = rnd?.let {
            packUis.toMutableList().apply {
                // Fisher-Yates shuffle: set(j, get(i)) returns the old element at j, and the outer
                // set puts it at i, which swaps the two. For three packs, i runs 2 and then 1.
                for (i in lastIndex downTo 1) {
                    val j = it.nextInt(0, i + 1)
                    set(i, set(j, get(i)))
                }
            }.toList()
        } ?: packUis.sortedWith(PacksByPckComparator()).toList()
        val sysVocab = listUi.filter { it.type == SYS_VOCAB }
        val sysGrammar = listUi.filter { it.type == SYS_GRAMMER }
        val userVocabSuggested = listUi.filter { it.type == USER_VOCAB_SUGGESTED }
        // groupBy keeps first-seen order, so the map's keys run suggested, grammar, then vocab.
        // Packs of any other type are dropped.
        val allData = userVocabSuggested + sysGrammar + sysVocab
        downstream.emit(allData.groupBy { it.type })
    }
}
