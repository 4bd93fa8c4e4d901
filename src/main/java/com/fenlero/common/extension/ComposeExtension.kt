package com.fenlero.common.extension

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fenlero.uni.ui.MainActivity

/** Hides the soft keyboard and takes the focus from the text field. */
fun closeKeyboard(activity: MainActivity) {
    // The insets controller hides the IME the same way on every API level.
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).hide(WindowInsetsCompat.Type.ime())
    activity.focusManager().clearFocus()
}

/** The text with its parts in angle brackets shown in the colour (packed), without the brackets. */
@JvmName("toAnnotatedString_4WTKRHQ")
fun toAnnotatedString(text: String, color: Long): AnnotatedString = buildAnnotatedString {
    // Example: "a <b> c" gives "a ", then "b" coloured, then " c".
    var rest = text
    while (true) {
        val open = rest.indexOf('<')
        // The '>' is searched after the '<', so a '>' before it stays plain: ">a<b>" shows ">a"
        // plain and "b" coloured.
        val close = rest.indexOf('>', open + 1)
        // A '<' with no '>' after it ends the loop; that '<' and the rest are appended as plain
        // text, brackets kept.
        if (open < 0 || close < 0) break
        append(rest.substring(0, open))
        // color holds Compose's packed colour bits, read back unchanged as ULong.
        withStyle(SpanStyle(color = Color(color.toULong()))) { append(rest.substring(open + 1, close)) }
        rest = rest.substring(close + 1)
    }
    append(rest)
}

/** The text without its angle brackets: "a <b> c" gives "a b c". */
fun String.removeAngleBraces(): String = replace("<", "").replace(">", "")

/** The part before the first '<' (the whole text when it has none). */
fun extractBeforeAngleBracket(text: String): String = text.substringBefore('<')

/** The part between '<' and '>' (empty when there is none). */
fun extractBetweenAngleBracket(text: String): String = if ('<' in text) text.substringAfter('<').substringBefore('>') else ""

/** The part after the first '>' (empty when there is none). */
fun extractAfterAngleBracket(text: String): String = if ('>' in text) text.substringAfter('>') else ""
