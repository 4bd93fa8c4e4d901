/*
 * Converts a Compose locale list into an android.os.LocaleList, then either sets it on a TextPaint
 * or wraps it in a LocaleSpan.
 */
package unnamed

import android.os.LocaleList
import android.text.style.LocaleSpan
import java.util.Locale
import android.text.TextPaint

object TextLocaleHelper {
    fun applyTextLocales(paint: TextPaint, localeList: androidx.compose.ui.text.intl.LocaleList) {
        // Each locale must wrap a Locale, otherwise the cast throws ClassCastException.
        val list = localeList.map { (it.platformLocale as Locale).javaLocale }
        val array = list.toTypedArray()
        // The array is spread into the vararg LocaleList constructor, which keeps the Compose
        // list's order.
        paint.setTextLocales(LocaleList(*array))
    }

    fun createLocaleSpan(localeList: androidx.compose.ui.text.intl.LocaleList): Any {
        val list = localeList.map { (it.platformLocale as Locale).javaLocale }
        val array = list.toTypedArray()
        return LocaleSpan(LocaleList(*array))
    }
}
