/*
 * Three repeat modes; the static block builds an EnumEntries list from values() once, so
 * getEntries returns that same list each call.
 */
package com.pelmerel.books.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public enum RepeatMode {
    ALL,
    ONCE,
    CURRENT;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        Intrinsics.checkNotNullParameter(values(), "entries");
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
