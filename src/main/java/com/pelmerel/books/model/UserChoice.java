package com.pelmerel.books.model;

import r4.a_2;

import z2.b_2;

/**
 * Declaration order fixes the ordinals and the order of getEntries(); reordering changes both.
 */
public enum UserChoice {
    YASEEN,
    REHMAN,
    KAHF,
    MULK,
    WAQIA;

    private static final a_2 $ENTRIES;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    static {
        b_2.j(values(), "entries");
        $ENTRIES = new r4.b_2(values());
    }
}
