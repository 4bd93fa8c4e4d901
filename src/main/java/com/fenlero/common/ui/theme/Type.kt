package com.fenlero.common.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text of an option, a field or a button. */
@Composable
fun FenleroOptionButton(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

/** A section's heading. */
@Composable
fun FenleroSubHeading3(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
