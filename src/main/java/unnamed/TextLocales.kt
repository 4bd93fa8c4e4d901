package unnamed

import java.util.Locale

// Compose text's locale names as TextLocaleHelper gives them: a text LocaleList, whose locales
// now hold the platform's java.util.Locale directly.

/** The platform locale a text locale stands for. */
val Locale.javaLocale: java.util.Locale get() = this
