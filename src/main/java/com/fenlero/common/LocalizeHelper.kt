package com.fenlero.common

import com.fenlero.model.data.Lang
import java.util.Locale

/** The language codes the app offers. */
val LANGUAGE_CODES = listOf(
    "ar", "bg", "cn", "cz", "da", "de", "el", "en", "us", "es", "fi", "fr", "hu", "it", "ja", "ko",
    "nl", "no", "pl", "pt", "ro", "ru", "sk", "sr", "sv", "th", "tr", "uk", "vi",
)

/** The language of a code, with the locale its name is shown by ("cn" is Chinese, "us" American English). */
fun langOf(code: String): Lang {
    // "cn" and "cz" are country codes, so they are mapped to the language codes zh and cs. "ua"
    // and "se" are handled too, though LANGUAGE_CODES lacks them. Any other code is taken as a
    // language code as it is.
    val locale = when (code) {
        "cn" -> Locale("zh")
        "cz" -> Locale("cs")
        "us" -> Locale("en", "US")
        "ua" -> Locale("uk")
        "se" -> Locale("sv")
        else -> Locale(code)
    }
    // The Lang keeps the code it was given, so "cn" stays "cn" while its locale is zh.
    return Lang(code, locale, getDrawableForLangCode(code))
}

/** The flag shown for a language code; an unknown code shows the American flag, as "us" does. */
fun getDrawableForLangCode(code: String): Int = when (code) {
    "ar" -> R.drawable.f_saudi_arabia
    "bg" -> R.drawable.bulgaria
    "cn" -> R.drawable.china
    "zh" -> R.drawable.china
    "cz" -> R.drawable.czech
    "da" -> R.drawable.denmark
    "de" -> R.drawable.germany
    "el" -> R.drawable.greece
    "en" -> R.drawable.united_kingdom
    "us" -> R.drawable.america
    "es" -> R.drawable.spain
    "fi" -> R.drawable.finland
    "fr" -> R.drawable.france
    "hu" -> R.drawable.hungary
    "it" -> R.drawable.italy
    "ja" -> R.drawable.japan
    "ko" -> R.drawable.ko
    "nl" -> R.drawable.netherlands
    "no" -> R.drawable.norway
    "pl" -> R.drawable.poland
    "pt" -> R.drawable.portugal
    "ro" -> R.drawable.romanian
    "ru" -> R.drawable.russia
    "se" -> R.drawable.sweden
    "sv" -> R.drawable.sweden
    "sk" -> R.drawable.slovak
    "sr" -> R.drawable.serbian
    "th" -> R.drawable.thailand
    "tr" -> R.drawable.turkey
    "ua" -> R.drawable.ukraine
    "uk" -> R.drawable.ukraine
    "vi" -> R.drawable.vietnamese
    else -> R.drawable.america
}
