/*
 * Maps MediaCategory ordinals to switch case numbers: VIDEO to 1, IMAGE to 2, MUSIC to 3, and any
 * other constant to 0.
 */
package app.tvcast.callbacks;

import com.syleto.tvcast.model.model.MediaCategory;

public abstract class MediaCategoryMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MediaCategory.values().length];
        // Each store is guarded, so a constant absent at run time leaves the rest of the table
        // usable.
        try {
            mapping[MediaCategory.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MediaCategory.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MediaCategory.MUSIC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
