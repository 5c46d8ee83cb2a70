// Stand-in for a shrinker-merged class filed under Firebase measurement: kind says which piece it
// is, value is what it holds (kind 9 is the registrar's pending discovery-record update).
package com.google.android.gms.internal.measurement;

public class k4_2 {
    public final int kind;
    public final Object value;

    public k4_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
