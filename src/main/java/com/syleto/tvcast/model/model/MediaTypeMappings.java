/*
 * Maps MediaType ordinals to branch numbers: IMAGE 1, AUDIO 2, VIDEO 3. WEB, GOOGLE_DRIVER and
 * YOUTUBE keep the default 0.
 */
package com.syleto.tvcast.model.model;

// Ordinal-to-branch table for switches over MediaType.
public abstract class MediaTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MediaType.values().length];
        try {
            mapping[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
