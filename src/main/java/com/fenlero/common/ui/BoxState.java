/*
 * Two-valued state, Front or Back, with its entries list built once from values().
 */
package com.fenlero.common.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BoxState {
    Front,
    Back;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
