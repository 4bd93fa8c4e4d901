/*
 * Renders a row of equal-width options in a rounded surface. The selected option is filled with
 * the theme's primary colour, and a tap calls onSelect with that option's string. The short
 * overload shows each option as plain Text; the long one takes a slot for custom content.
 * SegmentedControlColors carries no values, so the colours come from MaterialTheme.
 */
package com.fenlero.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The colours of a segmented control: Default takes the theme's. */
class SegmentedControlColors private constructor() {
    companion object {
        @JvmField
        val Default = SegmentedControlColors()
    }
}

/** Options side by side, the selected one filled; a tap selects an option. */
@Composable
fun SegmentedControl(
    options: List<String>,
    selected: String,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
    colors: SegmentedControlColors = SegmentedControlColors.Default,
) = SegmentedControl(options, selected, onSelect, modifier, colors) { Text(it) }

@Composable
fun SegmentedControl(
    options: List<String>,
    selected: String,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
    colors: SegmentedControlColors = SegmentedControlColors.Default,
    content: @Composable (String) -> Unit,
) {
    val theme = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(8.dp)
    Row(modifier.clip(shape).background(theme.surface)) {
        for (option in options) {
            // Selection is by string equality. Duplicate options are filled together, and a
            // selected value missing from options leaves none filled.
            val isSelected = option == selected
            // weight(1f) splits the width evenly. The clip comes before the background and click,
            // so the fill and ripple follow the rounded corners.
            Box(
                Modifier.weight(1f).clip(shape).background(if (isSelected) theme.primary else Color.Transparent)
                    .clickable { onSelect(option) }.padding(8.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The slot's content reads LocalContentColor, so a Text gets onPrimary when
                // selected and onSurface otherwise.
                CompositionLocalProvider(LocalContentColor provides if (isSelected) theme.onPrimary else theme.onSurface) {
                    content(option)
                }
            }
        }
    }
}
