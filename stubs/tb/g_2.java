// Stand-in for the Firebase app that the shrinker named tb.g_2: c() is the default app and b(type)
// looks up one of its components. No Firebase component is present here, so b answers null for
// every type (callers treat that as "component is not present").
package tb;

public final class g_2 {
    private static final g_2 DEFAULT = new g_2();

    private g_2() {
    }

    /** The default app. */
    public static g_2 c() {
        return DEFAULT;
    }

    /** The component of that type: none is present, so null. */
    public <T> T b(Class<T> type) {
        return null;
    }
}
