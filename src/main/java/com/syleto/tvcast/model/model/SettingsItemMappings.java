/*
 * Table indexed by SettingsItem ordinal that gives all ten items a branch number from 1 to 10. The
 * numbers follow the order written here, not enum order: the two guide items are swapped, and so
 * are the two policy items.
 */
package com.syleto.tvcast.model.model;

// Ordinal-to-branch table for switches over SettingsItem.
public abstract class SettingsItemMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SettingsItem.values().length];
        try {
            mapping[SettingsItem.FAQ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsItem.CAST_GUIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // REMOTE_GUIDE has ordinal 3 and gets 3, while MIRROR_GUIDE, ordinal 2, gets 4 below.
            mapping[SettingsItem.REMOTE_GUIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsItem.MIRROR_GUIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsItem.LANGUAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsItem.SHARE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsItem.CONTACT_US.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsItem.RATE_US.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // PRIVACY has ordinal 9 and gets 9, while TERM_OF_USE, ordinal 8, gets 10.
            mapping[SettingsItem.PRIVACY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsItem.TERM_OF_USE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
