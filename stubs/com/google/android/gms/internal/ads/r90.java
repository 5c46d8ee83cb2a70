// Stand-in for a Google Mobile Ads internal class under its shrinker name (ads are not served): keeps
// its case number (kind).
package com.google.android.gms.internal.ads;

public class r90 {
    public final int kind;

    public r90(int kind) {
        this.kind = kind;
    }
}
