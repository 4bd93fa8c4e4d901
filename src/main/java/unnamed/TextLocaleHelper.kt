package unnamed

import android.os.LocaleList
import android.text.style.LocaleSpan

object TextLocaleHelper {
    fun applyTextLocales(paint: StyledTextPaint, localeList: TextLocaleList) {
        // Each locale must wrap an AndroidLocale, otherwise the cast throws ClassCastException.
        val list = localeList.map { (it.platformLocale as AndroidLocale).javaLocale }
        val array = list.toTypedArray()
        paint.setTextLocales(LocaleList(*array))
    }

    fun createLocaleSpan(localeList: TextLocaleList): Any {
        val list = localeList.map { (it.platformLocale as AndroidLocale).javaLocale }
        val array = list.toTypedArray()
        // Returned as Any so callers do not depend on the LocaleSpan type.
        return LocaleSpan(LocaleList(*array))
    }
}
