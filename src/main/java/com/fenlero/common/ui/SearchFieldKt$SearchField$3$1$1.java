package com.fenlero.common.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

final class SearchFieldKt$SearchField$3$1$1 extends Lambda implements Function0 {
    final Function1 $onQueryChanged;
    final MutableState $searchQuery$delegate;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    /**
     * Clears the query and reports the empty string, as if the user had deleted all the text.
     */
    public final void invoke_2() {
        // State is cleared first so the trailing slot switches back to the search icon.
        SearchFieldKt.SearchField$lambda$1($searchQuery$delegate, "");
        $onQueryChanged.invoke("");
    }

    public SearchFieldKt$SearchField$3$1$1(Function1 onQueryChanged, MutableState searchQuery) {
        super(0);
        $onQueryChanged = onQueryChanged;
        $searchQuery$delegate = searchQuery;
    }
}
