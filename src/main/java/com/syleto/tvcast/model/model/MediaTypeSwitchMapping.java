/*
 * Builds, once at class load, a table from each MediaType2 ordinal to a fixed case number: VIDEO
 * 1, IMAGE 2, MUSIC 3. For example, IMAGE has ordinal 0, so mapping[0] = 2.
 */
package com.syleto.tvcast.model.model;

public abstract class MediaTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MediaType2.values().length];
        try {
            // A NoSuchFieldError for a constant missing at run time is swallowed. That slot keeps
            // the array default 0 while the other entries are still filled.
            mapping[MediaType2.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaType2.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaType2.MUSIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
