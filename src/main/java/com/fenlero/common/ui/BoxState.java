package com.fenlero.common.ui;

import io.sentry.okhttp.f;

import kotlin.enums.EnumEntries;

/**
 * Which face of a two-sided box is showing.
 */
public enum BoxState {
    Front,
    Back;

    /**
     * Entry list built once from values() and shared by all getEntries callers.
     */
    private static final EnumEntries $ENTRIES = f.n(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
