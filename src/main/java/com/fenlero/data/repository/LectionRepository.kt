package com.fenlero.data.repository

import com.fenlero.common.USER_VOCAB
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.model.LectionsEntity
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The lections of a pack. */
class LectionRepository(
    val uiPackLecDoa: UIPackLecDoa,
    val userRepository: UserRepository,
    val packsDao: PacksDao,
    val imageRepository: ImageRepository,
    val ioDispatcher: CoroutineDispatcher,
) {
    /** Adds a lection, "My Lesson", to the end of an own pack, in each language the pack has. */
    suspend fun insertPackLection(pck: Long, owner: Long) = withContext(ioDispatcher) {
        val existing = uiPackLecDoa.allLections(pck, owner)
        // The next id after the highest; a pack with no lections gets 1. For example, lections 1,
        // 2 and 3 give 4.
        val lec = (existing.maxOfOrNull { it.lec } ?: 0L) + 1
        // One row for each language already present, so a pack with no lections gets no rows at
        // all.
        val lections = existing.map { it.lang }.distinct().map { LectionsEntity(lec, pck, owner, it, USER_VOCAB, "My Lesson") }
        // Written to both databases, the app database first.
        packsDao.insertLections(lections)
        uiPackLecDoa.insertLections(lections)
    }
}
