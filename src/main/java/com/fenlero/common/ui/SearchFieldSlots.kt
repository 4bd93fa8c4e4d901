package com.fenlero.common.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlero.common.R

/** The composable lambdas SearchFieldKt reads, each held once. */
object SearchFieldSlots {
    /** The placeholder: the search hint. */
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.general_search)) }

    /** The clear button's icon. */
    val clearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, null) }

    /** The trailing slot, left empty. */
    val trailingIcon: @Composable () -> Unit = {}

    /** The preview's content: a search field that ignores its queries. */
    val preview: @Composable () -> Unit = { SearchFieldKt.SearchField({ _: Any? -> }, androidx.compose.runtime.currentComposer, 6) }
}
