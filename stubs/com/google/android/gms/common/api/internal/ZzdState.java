// Reads two private fields of Play services' support lifecycle fragment zzd (zzc: the lifecycle
// stage reached, zzd: its saved state). zzd's own package accessors for them (zza, zzb) are
// synthetic, which javac does not call, so the fields are read by reflection; ZzdState.kt gives
// them the names that the shrinker gave (b0, c0).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import java.lang.reflect.Field;

public final class ZzdState {
    private ZzdState() {
    }

    public static int stage(zzd fragment) {
        return (Integer) read(fragment, "zzc");
    }

    public static Bundle savedState(zzd fragment) {
        return (Bundle) read(fragment, "zzd");
    }

    private static Object read(zzd fragment, String name) {
        try {
            Field field = zzd.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
