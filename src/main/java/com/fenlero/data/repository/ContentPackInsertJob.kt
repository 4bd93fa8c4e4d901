/*
 * Writes one content pack through the repository's packsDao: the pack row first, then its
 * lections, then its objects, as three separate suspending calls with no shared transaction here.
 */
package com.fenlero.data.repository

import com.fenlero.database.appdatabase.model.LectionsEntity
import com.fenlero.database.appdatabase.model.ObjectEntity
import com.fenlero.database.appdatabase.model.PacksEntity

class ContentPackInsertJob(
    private val repository: PacksRepository,
    private val packEntity: PacksEntity,
    private val listOfLectEntity: List<LectionsEntity>,
    private val listOfObjectEntity: List<ObjectEntity>
) {
    suspend fun run() {
        repository.packsDao.insertPack(packEntity)
        repository.packsDao.insertLections(listOfLectEntity)
        repository.packsDao.insertObject(listOfObjectEntity)
    }
}
