package com.fenlero.common.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The gold of coins and of the all-languages badge. */
val CoinGold = Color(0xFFFFC107)

/** A badge's large sign. */
@Composable
fun FenleroHeading5(): TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)

/** Running text. */
@Composable
fun FenleroRegular18h4(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal)

/** A list item's text. */
@Composable
fun FenleroSemiBold16h4(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
