// Stand-in for a class that the shrinker named g5_2 inside Firebase measurement. The analytics
// connector takes it as the listener that a registered handler ("fiam", "clx") reports to; the
// stand-in never reports, so it has no members yet. (Other callers use the same name for other
// merged pieces; add their members here when they are mended.)
package com.google.android.gms.internal.measurement;

public class g5_2 {

    public g5_2() {
    }
}
