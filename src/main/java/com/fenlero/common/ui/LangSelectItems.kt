/*
 * Shows a full-width tappable row with a language's flag clipped to a circle and its name.
 * LangSelectItemKt forwards to it through the JVM class name set here.
 */
@file:JvmName("LangSelectItems")

package com.fenlero.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A language to choose: its flag and its name. */
@Composable
fun LangSelectItem(flag: Int, name: String, onClick: () -> Unit = {}) {
    // clickable comes before padding, so the padded area is tappable too. The padding is 16dp
    // horizontal and 12dp vertical, and the children are centred vertically.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // flag is a drawable resource id, such as one from getDrawableForLangCode. It has no
        // content description, since the name beside it is shown as text.
        Image(painterResource(flag), null, Modifier.size(32.dp).clip(CircleShape))
        // Leaves a 16dp gap after the 32dp flag.
        Text(name, Modifier.padding(start = 16.dp))
    }
}
