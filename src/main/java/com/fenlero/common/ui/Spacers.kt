/*
 * Composable wrappers that pass the Dp's raw value and the current composer to SpacerKt's compiled
 * functions, with zero changed and default flags.
 */
package com.fenlero.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The spacers of SpacerKt, called as composables.

@Composable
fun VerticleSpace(height: Dp = 8.dp) = SpacerKt.VerticleSpace_kHDZbjc(height.value, currentComposer, 0, 0)

/**
 * The width defaults to 8dp, as the height does above.
 */
@Composable
fun HorizontalSpace(width: Dp = 8.dp) = SpacerKt.HorizontalSpace_kHDZbjc(width.value, currentComposer, 0, 0)
