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

/** A button's label. */
@Composable
fun FenleroButtonText(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

/** The title of a top bar. */
@Composable
fun FenleroTopBar(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)

/**
 * Same size as FenleroHeadingh6, but bold rather than semi-bold.
 */
@Composable
fun FenleroBold20(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

/**
 * Same style as FenleroButtonText and FenleroSemiBold16h4; each may be changed without touching
 * the others.
 */
@Composable
fun FenleroSemiBold16(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

/** A heading of a page's content. */
@Composable
fun FenleroHeading2(): TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)

/**
 * Same style as FenleroOptionButton: 16 sp, medium.
 */
@Composable
fun FenleroSubHeading(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

/** The small text over a section. */
@Composable
fun FenleroCaption(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)

/** The text typed into a search field. */
@Composable
fun FenleroSearchField(): TextStyle = TextStyle(fontSize = 16.sp)

/** Body text, 14 high. */
@Composable
fun FenleroNormal14body2(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
