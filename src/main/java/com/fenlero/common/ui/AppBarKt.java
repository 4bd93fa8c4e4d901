package com.fenlero.common.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The app bars in the form the compiled Kotlin screens call them. */
public final class AppBarKt {
    private AppBarKt() {
    }

    public static void SheetAppBar(String screenTitle, Function0 onBack, Composer composer, int changed) {
        AppBars.SheetAppBar(screenTitle, onBack, composer, changed);
    }
}
