package com.fenlero.common.ui;

import io.sentry.okhttp.f;

import unnamed.EnumEntryList;

/**
 * Which face of a two-sided box is showing.
 */
public enum BoxState {
    Front,
    Back;

    /**
     * Entry list built once from values() and shared by all getEntries callers.
     */
    private static final EnumEntryList $ENTRIES = f.n(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
