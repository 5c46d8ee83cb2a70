// Stand-in for the Firebase measurement SDK instance inside the analytics connector (a name that
// the shrinker gave). Events handed to it are dropped: nothing is recorded or sent.
package com.google.android.gms.internal.measurement;

public final class e1_2 {

    public e1_2() {
    }

    /** Takes a queued measurement action; the stand-in drops it. */
    public void f(p1_2 action) {
    }
}
