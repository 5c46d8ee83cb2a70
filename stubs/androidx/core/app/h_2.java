// Stand-in for a shrinker-merged AndroidX class whose static field the recovered code reads only to
// trigger class initialization.
package androidx.core.app;

public final class h_2 {
    public static Object a;

    private h_2() {
    }
}
