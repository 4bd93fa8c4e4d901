package unnamed

import android.text.TextPaint

// Compose text's locale names as TextLocaleHelper gives them: a text LocaleList, whose locales
// now hold the platform's java.util.Locale directly.

typealias TextLocaleList = androidx.compose.ui.text.intl.LocaleList
typealias AndroidLocale = java.util.Locale
typealias StyledTextPaint = TextPaint

/** The platform locale a text locale stands for. */
val AndroidLocale.javaLocale: java.util.Locale get() = this
