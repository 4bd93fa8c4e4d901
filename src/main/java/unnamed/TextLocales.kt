package unnamed

import java.util.Locale

// The locales of a Compose text LocaleList, as TextLocaleHelper reads them, hold the platform's
// java.util.Locale directly.

/** The platform locale a text locale stands for. */
val Locale.javaLocale: java.util.Locale get() = this
