package com.fenlero.common.ui.bar.renderer.bar

import androidx.compose.ui.graphics.Color

/** Draws each bar filled with [color]. */
class SimpleBarDrawer(val color: Color)
