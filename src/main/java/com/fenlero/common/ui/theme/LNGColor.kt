/*
 * Holds a pair of primary and secondary Compose colors.
 */
package com.fenlero.common.ui.theme

import androidx.compose.ui.graphics.Color

data class LNGColor(
    val primary: Color,
    val secondary: Color,
)
