package com.fenlero.common.ui.theme

import androidx.compose.ui.graphics.Color

/** Feedback colours of the quiz, packed: right, right with a hint, wrong, not yet asked. */
val Green: Long = Color(0xFF2E7D32).value.toLong()
/**
 * Each holds Color.value's bits as a Long; full alpha sets the top bit, so each is negative.
 */
val Orange: Long = Color(0xFFEF6C00).value.toLong()
val Red: Long = Color(0xFFC62828).value.toLong()
val LightGrey: Long = Color(0xFFBDBDBD).value.toLong()
val Grey: Long = Color(0xFF757575).value.toLong()

/** How opaque a bar over scrolled content is. */
@androidx.compose.runtime.Composable
fun translucentBarAlpha(): Float = 0.95f
