package com.fenlero.common.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A chart's heading. */
@Composable
fun FenleroHeadingh6(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
