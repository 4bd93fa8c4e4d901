package com.fenlero.common.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The gradient an image shows while it loads or when it failed. */
val PlaceHolderGradient = Brush.linearGradient(listOf(Color(0xFFE0E0E0), Color(0xFFF5F5F5)))
