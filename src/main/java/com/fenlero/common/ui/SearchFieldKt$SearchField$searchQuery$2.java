package com.fenlero.common.ui;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.MutableBoolState;
import unnamed.RuntimeHelpers;

/**
 * Initial value factory for the saveable query state.
 */
final class SearchFieldKt$SearchField$searchQuery$2 extends Lambda implements Function0 {
    public static final SearchFieldKt$SearchField$searchQuery$2 INSTANCE = new SearchFieldKt$SearchField$searchQuery$2();

    @Override
    public final MutableBoolState invoke() {
        // The initial query is empty, so the field first shows the search icon instead of the
        // clear button.
        MutableBoolState mutableStateOf = RuntimeHelpers.mutableStateOf("");
        return mutableStateOf;
    }

    public SearchFieldKt$SearchField$searchQuery$2() {
        super(0);
    }
}
