@file:Suppress("UNCHECKED_CAST")

package com.fenlero.common.ui

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A word with its translation, and its transliteration where it has one, in the colour of how
 * well it was known; a tap speaks the word.
 */
@Composable
fun WordItem(
    deviceLngWord: String,
    selectedLngWord: String,
    selectedLngWordTransliterator: String?,
    isSelected: Boolean = false,
    isGram: Boolean,
    color: Long,
    modifier: Modifier = Modifier,
    onSpeak: (String, Boolean) -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // Null or empty adds nothing, as in "Hund – dog". A value is added in brackets: "hunt" gives
    // "Hund (hunt) – dog".
    val transliteration = if (selectedLngWordTransliterator.isNullOrEmpty()) "" else " ($selectedLngWordTransliterator)"
    // When onClick is given, a tap calls it instead of speaking; onSpeak runs only when onClick is
    // null. A color of 0 keeps the theme's text colour; any other value is packed colour bits.
    Text(
        "$selectedLngWord$transliteration – $deviceLngWord",
        modifier.fillMaxWidth().clickable { onClick?.invoke() ?: onSpeak(selectedLngWord, false) }.padding(16.dp, 12.dp),
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
    )
}

/** WordItem in its compiled form, for the compiled kinds that call it. */
@JvmName("WordItemCompiled")
fun WordItem(
    deviceLngWord: String, selectedLngWord: String, selectedLngWordTransliterator: String?, isSelected: Boolean, isGram: Boolean,
    color: Long, modifier: Modifier?, onSpeak: Function2<*, *, *>, onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
) = (wordItem as ComposableLambda)
    .invoke(
        deviceLngWord, selectedLngWord, selectedLngWordTransliterator, isSelected, isGram, color, modifier ?: Modifier,
        onSpeak as (String, Boolean) -> Unit, onClick as (() -> Unit)?, composer, 0,
    )

/**
 * Held once as a value, so WordItemCompiled can invoke the composable with the composer it is
 * given.
 */
private val wordItem: @Composable (String, String, String?, Boolean, Boolean, Long, Modifier, (String, Boolean) -> Unit, (() -> Unit)?) -> Unit =
    { device, selected, transliteration, isSelected, isGram, color, modifier, onSpeak, onClick ->
        WordItem(device, selected, transliteration, isSelected, isGram, color, modifier, onSpeak, onClick)
    }

/** BuyTextChip in its compiled form: bit 1 of defaults leaves the modifier, bit 2 the label at their defaults. */
fun BuyTextChip(modifier: Modifier?, text: Int, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
    (buyTextChip as ComposableLambda)
        .invoke(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, if (defaults and 2 != 0) 0 else text, onClick as () -> Unit, composer, 0)

/**
 * Held the same way for BuyTextChip; a label of 0 shows the default Buy text.
 */
private val buyTextChip: @Composable (Modifier, Int, () -> Unit) -> Unit = { modifier, text, onClick -> BuyTextChip(modifier, text, onClick) }

/** VerticleSpace in its compiled form. */
fun VerticleSpace(height: Float, composer: Composer, changed: Int, defaults: Int) = SpacerKt.VerticleSpace_kHDZbjc(height, composer, changed, defaults)
