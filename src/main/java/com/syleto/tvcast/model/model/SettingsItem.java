/*
 * Ten settings-menu choices with no fields; getEntries returns them as a list built once from
 * values(), in declaration order.
 */
package com.syleto.tvcast.model.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SettingsItem {
    FAQ,
    CAST_GUIDE,
    MIRROR_GUIDE,
    REMOTE_GUIDE,
    LANGUAGE,
    SHARE,
    CONTACT_US,
    RATE_US,
    TERM_OF_USE,
    PRIVACY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
