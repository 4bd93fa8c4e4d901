package com.fenlero.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The flag of CircularFlagKt, called as a composable. */
@Composable
fun CircularFlag(ownLang: String?, size: Dp, modifier: Modifier = Modifier) =
    CircularFlagKt.CircularFlag_uFdPcIQ(ownLang, size.value, modifier, currentComposer, 0, 0)
