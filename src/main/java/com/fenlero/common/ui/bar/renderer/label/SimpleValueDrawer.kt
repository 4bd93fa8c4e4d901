package com.fenlero.common.ui.bar.renderer.label

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** Writes each bar's value, above the bar ([DrawLocation.Outside]) or inside its top. */
class SimpleValueDrawer(val drawLocation: DrawLocation, val labelTextSize: TextUnit, val labelTextColor: Color) {
    /**
     * In BarChart, Outside puts the value just above the bar's top, and Inside just below it.
     */
    enum class DrawLocation { Inside, Outside }
}
