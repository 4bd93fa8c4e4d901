package com.fenlero.data.datasource

/** Transliterates words of other scripts into Latin letters. */
class TransliteratorProvider
