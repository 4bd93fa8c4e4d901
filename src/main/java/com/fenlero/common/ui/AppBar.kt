@file:JvmName("AppBars")

package com.fenlero.common.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/** The bar over a sheet: its title and a button that closes it. */
@Composable
fun SheetAppBar(screenTitle: String, onBack: () -> Unit) {
    // The close button is in the actions slot, at the end of the bar; it calls onBack.
    TopAppBar(
        title = { Text(screenTitle) },
        actions = {
            IconButton(onClick = onBack) { Icon(Icons.Default.Close, contentDescription = "close") }
        },
    )
}

/** The bar over a page opened from another: its title and a back button. */
@Composable
fun ChildAppBar(title: String, onBack: () -> Unit) {
    // The auto-mirrored arrow points the other way in right-to-left layouts.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back") }
        },
    )
}
