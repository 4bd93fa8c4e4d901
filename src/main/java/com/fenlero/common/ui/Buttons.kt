/*
 * Two thin wrappers over Material 3 controls: a filled button labelled with text, and an assist
 * chip whose label is a string resource.
 */
package com.fenlero.common.ui

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlero.common.R

/** The app's main button. */
@Composable
fun FenleroButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    Button(onClick, modifier) { Text(text) }
}

/** A small "Buy" chip; [text] names another label. */
@Composable
fun BuyTextChip(modifier: Modifier = Modifier, text: Int = 0, onClick: () -> Unit) {
    // A text of 0 means no resource was given, so the chip falls back to R.string.buy. Any other
    // value must be a valid string id.
    AssistChip(onClick, { Text(stringResource(if (text == 0) R.string.buy else text)) }, modifier)
}
