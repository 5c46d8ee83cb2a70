/*
 * Lists the three media kinds and caches them once as a Kotlin EnumEntries view built from
 * values().
 */
package com.syleto.tvcast.model.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MediaType2 {
    IMAGE,
    VIDEO,
    MUSIC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
