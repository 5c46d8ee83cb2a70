package com.syleto.tvcast.model.model;

import entries.EnumEntryList;

import enums.EnumEntriesFactory;

public enum MediaType2 {
    IMAGE,
    VIDEO,
    MUSIC;

    /**
     * Built once from values(), so the order is IMAGE, VIDEO, MUSIC.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
