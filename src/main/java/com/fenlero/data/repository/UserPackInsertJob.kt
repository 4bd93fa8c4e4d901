package com.fenlero.data.repository

import com.fenlero.database.appdatabase.model.LectionsEntity
import com.fenlero.database.appdatabase.model.ObjectEntity
import com.fenlero.database.appdatabase.model.PacksEntity

/**
 * Same insert sequence as ContentPackInsertJob: pack, then lections, then objects, each as a separate
 * DAO call with no shared transaction here.
 */
class UserPackInsertJob(private val repository: PacksRepository, private val packEntity: PacksEntity, private val listOfLectEntity: List<LectionsEntity>, private val listOfObjectEntity: List<ObjectEntity>) {
    /**
     * The pack goes in before its lections and objects, so the pack row exists when they are
     * written; keep this order.
     */
    suspend fun run() {
        repository.packsDao.insertPack(packEntity)
        repository.packsDao.insertLections(listOfLectEntity)
        repository.packsDao.insertObject(listOfObjectEntity)
    }
}
