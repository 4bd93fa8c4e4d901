package com.fenlero.data.repository

import androidx.compose.ui.text.AnnotatedString
import com.fenlero.data.datasource.TransliteratorProvider
import com.fenlero.data.interactors.FetchTextImage
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.appdatabase.model.ObjectEntity
import com.fenlero.model.data.ObjParam
import com.fenlero.model.data.quiz.CharItem
import com.fenlero.model.data.quiz.Memo
import com.fenlero.model.data.quiz.Memorize
import com.fenlero.model.data.quiz.QuizChars
import com.fenlero.model.data.quiz.QuizFourQues
import com.fenlero.model.data.quiz.QuizListening
import com.fenlero.model.data.quiz.QuizThreeQues
import com.fenlero.model.data.quiz.StringWithTran
import com.fenlero.model.data.quiz.Test
import com.fenlero.model.data.quiz.TestType
import com.fenlero.model.data.quiz.Word
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale
import kotlin.random.Random

/** Builds the quizzes of a lection from its words. */
class QuizRepository(
    val userRepository: UserRepository,
    val fetchTextImage: FetchTextImage,
    val scope: CoroutineScope,
    val ioDispatcher: CoroutineDispatcher,
    val imageRepository: ImageRepository,
    val fenleroPreference: FenleroPreference,
    val userDoa: UserDoa,
    val transliteratorProvider: TransliteratorProvider,
) {
    /** The lection the next quiz is built from, and the language it is learned in. */
    var lection: ObjParam? = null
    /**
     * The key of the learning language in each word's JSON.
     */
    var lang = ""

    /** The lection's words, each in the learning and the device language, as the last quiz built them. */
    var words: List<Word> = emptyList()

    /**
     * One game a word, their kinds taken in turn: a card to memorize, options to choose the
     * translation from (four, or three when the pack has too few words), the word spelled from its
     * letters, the spoken word typed, and a test choosing the word for its translation.
     */
    suspend fun prepareQuizSync(): List<Any>? = withContext(ioDispatcher) {
        val lection = lection ?: return@withContext null
        val deviceLang = Locale.getDefault().language
        fun word(obj: ObjectEntity): Word {
            val texts = JSONObject(obj.value)
            val text = texts.optString(lang)
            // The translation in the device language, else in English, else empty.
            return Word(obj.obj, obj.pck, obj.lec, lection.type, obj.owner, text, texts.optString(deviceLang, texts.optString("en")),
                selectedLngWordTransliterator = transliteratorProvider.transliterate(text))
        }
        // All words of the pack supply the wrong options; words without text in the learning
        // language are dropped.
        val packWords = fetchTextImage.packsDao.packObjects(lection.pck, lection.owner).map(::word).filter { it.selectedLngWord.isNotEmpty() }
        words = packWords.filter { it.lec == lection.lec }
        words.mapIndexed { index, word ->
            val param = ObjParam(word.obj, word.pck, word.lec, word.type, word.owner)
            // Seeded with the word id, so the same word always gets the same option order.
            val random = Random(word.obj)
            val text = AnnotatedString(word.selectedLngWord)
            // The kinds cycle by position. For example, the seventh word (index 6) gets the choice
            // of translations.
            when (index % 5) {
                0 -> Memo(Memorize(param, StringWithTran(word.selectedLngWord, word.deviceLngWord)))
                1 -> {
                    // The other translations, without repeats and without the right one, so no
                    // option appears twice.
                    val others = packWords.map { it.deviceLngWord }.distinct() - word.deviceLngWord
                    val options = (others.shuffled(random).take(3) + word.deviceLngWord).shuffled(random)
                    // With fewer than three other translations in the pack, QuizThreeQues is used,
                    // even when only one or two options exist.
                    if (options.size == 4) QuizFourQues(param, word.selectedLngWord, options, listOf(word.deviceLngWord))
                    else QuizThreeQues(param, word.selectedLngWord, options, listOf(word.deviceLngWord))
                }
                // Spaces are dropped from the letters. Each tile's id is its position, so repeated
                // letters stay apart.
                2 -> QuizChars(param, word.deviceLngWord, word.selectedLngWord.filter { it != ' ' }.toList().shuffled(random)
                    .mapIndexed { i, char -> CharItem(char, "$i") }, text, text, false)
                // The positions of the spaces. For example, "good day" gives [4].
                3 -> QuizListening(param, text, text, word.selectedLngWord.indices.filter { word.selectedLngWord[it] == ' ' }, false)
                else -> {
                    // As above, but the options are words in the learning language.
                    val others = packWords.map { it.selectedLngWord }.distinct() - word.selectedLngWord
                    val options = (others.shuffled(random).take(3) + word.selectedLngWord).shuffled(random)
                    Test(TestType(param, word.deviceLngWord, options, word.selectedLngWord))
                }
            }
        }
    }
}
