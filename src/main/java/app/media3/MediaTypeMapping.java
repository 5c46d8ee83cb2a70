/*
 * Builds a table, once at class load, indexed by MediaType ordinal: IMAGE maps to 1, AUDIO to 2,
 * VIDEO to 3, others to 0.
 */
package app.media3;

import com.syleto.tvcast.model.model.MediaType;

// Maps each MediaType ordinal to its switch branch number.
public abstract class MediaTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MediaType.values().length];
        // Separate try blocks let a missing constant skip only its own entry.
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
