@file:JvmName("ProgressCircleKt")

package com.fenlero.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import unnamed.ColorValue

/** [AnimatedCircle] for colours and a stroke width as Compose gives them: the rings grown in from the top. */
@Composable
fun AnimatedCircle(proportions: List<Float>, colors: List<Color>, modifier: Modifier = Modifier, strokeWidth: Dp) =
    AnimatedCircle(proportions, colors.map { ColorValue(it.value.toLong()) }, modifier, animate = true, stroke = strokeWidth.value)
