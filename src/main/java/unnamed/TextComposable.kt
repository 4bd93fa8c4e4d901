package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.material3.Text as MaterialText

/** Material's Text with its colour and sizes in packed form, as the screens call it. */
@Composable
fun Text(
    text: String, modifier: Modifier = Modifier, color: Long = 0L, fontSize: Long = 0L,
    fontStyle: Any? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L, textDecoration: TextDecoration? = null, textAlign: Any? = null,
    lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null,
) = MaterialText(
    text, modifier, colorOf(color), textUnit(fontSize), null, fontWeight, fontFamily, textUnit(letterSpacing),
    textDecoration, alignOf(textAlign), textUnit(lineHeight), overflowOf(overflow), softWrap, maxLines, minLines,
    onTextLayout, style ?: TextStyle.Default,
)
