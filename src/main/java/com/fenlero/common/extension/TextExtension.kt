package com.fenlero.common.extension

/** The text without its last character (empty stays empty). */
fun removeLastChar(text: String): String = text.dropLast(1)
