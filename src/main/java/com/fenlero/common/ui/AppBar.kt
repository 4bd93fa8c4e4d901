package com.fenlero.common.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/** The bar over a sheet: its title and a button that closes it. */
@Composable
fun SheetAppBar(title: String, onClose: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        actions = {
            IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = "close") }
        },
    )
}
