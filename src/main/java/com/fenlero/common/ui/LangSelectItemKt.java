package com.fenlero.common.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** A language row in the form the compiled Kotlin screens call it. */
public final class LangSelectItemKt {
    private LangSelectItemKt() {
    }

    public static void LangSelectItem(int flag, String name, Function0 onClick, Composer composer, int changed, int defaults) {
        // Every argument, composer and defaults included, goes on unchanged.
        LangSelectItems.LangSelectItem(flag, name, onClick, composer, changed, defaults);
    }
}
