/*
 * Six media kinds, each carrying a lowercase string returned by getValue; getEntries returns all
 * of them in declaration order.
 */
package com.syleto.tvcast.model.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MediaType {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    WEB("web"),
    /**
     * The constant name differs from its value, so a lookup by string must compare getValue, not
     * name().
     */
    GOOGLE_DRIVER("google_drive"),
    YOUTUBE("youtube");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    MediaType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
