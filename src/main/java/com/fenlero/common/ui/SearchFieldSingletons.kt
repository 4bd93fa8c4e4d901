package com.fenlero.common.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlero.common.R

/** The composable lambdas SearchFieldKt reads, held once as the compiler holds them. */
@Suppress("ClassName", "ObjectPropertyName")
object `ComposableSingletons$SearchFieldKt` {
    /** The placeholder: the search hint. */
    @get:JvmName("getLambda_1\$common_ItalianRelease")
    val lambda_1: @Composable () -> Unit = { Text(stringResource(R.string.general_search)) }

    /** The clear button's icon. */
    @get:JvmName("getLambda_2\$common_ItalianRelease")
    val lambda_2: @Composable () -> Unit = { Icon(Icons.Filled.Close, null) }

    /** The trailing slot, left empty. */
    @get:JvmName("getLambda_3\$common_ItalianRelease")
    val lambda_3: @Composable () -> Unit = {}

    /** The preview's content: a search field that ignores its queries. */
    @get:JvmName("getLambda_4\$common_ItalianRelease")
    val lambda_4: @Composable () -> Unit = { SearchFieldKt.SearchField({ _: Any? -> }, androidx.compose.runtime.currentComposer, 6) }
}
