package com.fenlero.data.repository

import com.fenlero.data.datasource.TransliteratorProvider
import com.fenlero.database.appdatabase.doa.DateStatsDoa
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.common.USER_VOCAB
import com.fenlero.database.appdatabase.model.ObjectEntity
import com.fenlero.model.data.quiz.Word
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale

/** The words of lections and the user's own word list. */
class WordsRepository(
    val userDoa: UserDoa,
    val packsDao: PacksDao,
    val dateStatsDoa: DateStatsDoa,
    val transliteratorProvider: TransliteratorProvider,
    val userRepository: UserRepository,
    val ioDispatcher: CoroutineDispatcher,
) {
    /** A lection's words in the learning language, each with its text in the device's language. */
    suspend fun getWords(pck: Long, lec: Long, owner: Long, type: String, lang: String): List<Word> = withContext(ioDispatcher) {
        val deviceLang = Locale.getDefault().language
        packsDao.objects(pck, lec, owner).map { obj ->
            val texts = JSONObject(obj.value)
            // A missing device-language text falls back to English; a text missing in both gives
            // an empty string, as optString does.
            Word(obj.obj, obj.pck, obj.lec, type, obj.owner, texts.optString(lang), texts.optString(deviceLang, texts.optString("en")))
        }
    }

    /**
     * Stores a word of an own lection: its text in the source (learning) language and its translation
     * in the target language; a negative wordId adds a new word after the others.
     */
    suspend fun updateWord(
        packId: Long, lectionId: Long, wordId: Long, position: Int, tag: String, source: String,
        targetLanguage: String, word: String, translation: String,
    ) = withContext(ioDispatcher) {
        // Without a current user the word is stored under owner 0, and the next id below is
        // searched among that owner's words.
        val owner = userDoa.currentUser()?.userid?.toLong() ?: 0L
        // A new word takes the highest obj of the lection plus one, 1 for an empty lection; objs
        // 1, 2 and 5 give 6.
        val id = if (wordId >= 0) wordId else (packsDao.objects(packId, lectionId, owner).maxOfOrNull { it.obj } ?: 0L) + 1
        // The row is replaced whole, so value then holds only these two languages.
        val value = JSONObject().put(source, word).put(targetLanguage, translation).toString()
        packsDao.insertObject(listOf(ObjectEntity(id, lectionId, packId, owner, tag, value)))
    }

    /** The words of the user's own lections that have a text in the learning language. */
    fun userWords(): Flow<List<Word>?> =
        combine(packsDao.observeObjects(USER_VOCAB), learningLang(userRepository.fenleroPreference, userDoa)) { objects, learning ->
            val lang = learning.sel
            val deviceLang = Locale.getDefault().language
            // Objects without a text in the learning language are dropped; unlike getWords there
            // is no English fallback, so a missing device text is empty.
            objects.map { it to JSONObject(it.value) }.filter { it.second.has(lang) }.map { (obj, texts) ->
                Word(obj.obj, obj.pck, obj.lec, obj.func, obj.owner, texts.optString(lang), texts.optString(deviceLang))
            }
        }.flowOn(ioDispatcher)
}
