/*
 * An icon button with a play arrow that calls onClick when tapped. Its size comes from a plain
 * float, read as dp.
 */
@file:JvmName("SoundItemKt")

package com.fenlero.common.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** A round button of the size (in dp) that plays a text's sound. */
@Composable
@JvmName("SoundItem2_uFdPcIQ")
fun SoundItem2(modifier: Modifier = Modifier, size: Float, onClick: () -> Unit) {
    // The test tag "sound" lets UI tests find the button. size.dp turns a value such as 24f into
    // 24dp.
    IconButton(onClick, modifier.size(size.dp).testTag("sound")) {
        Icon(Icons.Filled.PlayArrow, contentDescription = null)
    }
}
