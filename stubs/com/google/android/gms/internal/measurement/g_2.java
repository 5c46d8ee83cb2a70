// Stand-in for a Firebase measurement number value that the shrinker named g_2: zze() is the number.
package com.google.android.gms.internal.measurement;

public class g_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    public final Double zze() {
        return value;
    }
}
