package com.fenlero.data.repository

import com.fenlero.data.datasource.TransliteratorProvider
import com.fenlero.data.interactors.FetchTextImage
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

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
)
