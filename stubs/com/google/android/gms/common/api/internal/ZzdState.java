// Reads two private fields of Play services' support lifecycle fragment zzd through zzd's own
// package accessors (zza: the lifecycle stage reached, zzb: its saved state); ZzdState.kt gives
// them the names that the shrinker gave (b0, c0).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public final class ZzdState {
    private ZzdState() {
    }

    public static int stage(zzd fragment) {
        return zzd.zza(fragment);
    }

    public static Bundle savedState(zzd fragment) {
        return zzd.zzb(fragment);
    }
}
