package com.fenlero.common.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Initial value factory for the saveable query state.
 */
final class SearchFieldKt$SearchField$searchQuery$2 extends Lambda implements Function0 {
    public static final SearchFieldKt$SearchField$searchQuery$2 INSTANCE = new SearchFieldKt$SearchField$searchQuery$2();

    @Override
    public final MutableState invoke() {
        // The initial query is empty, so the field first shows the search icon instead of the
        // clear button.
        MutableState mutableStateOf = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        return mutableStateOf;
    }

    public SearchFieldKt$SearchField$searchQuery$2() {
        super(0);
    }
}
