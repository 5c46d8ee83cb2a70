// Stand-in for the crash reporter that the shrinker named hc.d_2 (Crashlytics): nothing is
// collected or sent. Only the member the project calls is written.
package hc;

public final class d_2 {
    private d_2() {
    }

    /** Starts collecting: the stand-in collects nothing. */
    public void a() {
    }
}
