/*
 * Lookup table from MediaType ordinal to case number: IMAGE gives 1, AUDIO 2, VIDEO 3, and
 * unlisted constants keep 0.
 */
package app.tvcast.callbacks;

import com.syleto.tvcast.model.model.MediaType;

public abstract class MediaTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MediaType.values().length];
        // NoSuchFieldError is swallowed, so a missing constant only drops its own entry.
        try {
            mapping[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MediaType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
