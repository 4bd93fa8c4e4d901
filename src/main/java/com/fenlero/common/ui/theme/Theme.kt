package com.fenlero.common.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** True while the app shows its dark theme. */
val LocalDarkModeEnable = staticCompositionLocalOf { false }

/** The app's theme; a language's colours, where given, take the primary and secondary places. */
@Composable
fun FENLEROTheme(
    lngColor: LNGColor? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val base = if (darkTheme) darkColorScheme() else lightColorScheme()
    // Only primary and secondary are replaced; every other role keeps the light or dark default.
    val colors = if (lngColor == null) base else base.copy(primary = lngColor.primary, secondary = lngColor.secondary)
    // Content reads the dark flag from here; outside this theme LocalDarkModeEnable is false.
    CompositionLocalProvider(LocalDarkModeEnable provides darkTheme) {
        MaterialTheme(colorScheme = colors, content = content)
    }
}
