package com.fenlero.common.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The app bars in the form the compiled Kotlin screens call them. */
public final class AppBarKt {
    /**
     * Only static functions; no instance is ever made.
     */
    private AppBarKt() {
    }

    public static void SheetAppBar(String screenTitle, Function0 onBack, Composer composer, int changed) {
        // Composer and changed are passed on as given.
        AppBars.SheetAppBar(screenTitle, onBack, composer, changed);
    }

    /** The dashboard's app bar: the route's title, the learning language's flag and the settings. */
    public static void DashboardAppBar(String title, Integer drawable, Function0 onFlag, Function0 onAction, Composer composer, int changed, int defaults) {
        // drawable may be null; it is passed on as it is.
        unnamed.DashboardNamesKt.DashboardAppBarContent(title, drawable, onFlag, onAction, composer, changed);
    }
}
