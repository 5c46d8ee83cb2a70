// Stand-in for a class that the shrinker filled with unrelated static helpers: the wall clock
// (h), string concatenations (j, l, n) and Kotlin's non-null parameter check (u). Each member hands
// on to the plain call it stands for; only the members that the project calls are written.
package com.google.android.gms.internal.measurement;

public final class f5_2 {

    private f5_2() {
    }

    /** The wall clock in milliseconds: System.currentTimeMillis(). */
    public static long h() {
        return System.currentTimeMillis();
    }

    /** prefix followed by value. */
    public static String j(String prefix, Object value) {
        return prefix + value;
    }

    /** The four parts joined in order. */
    public static String l(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    /** Appends the four parts to builder and returns its text. */
    public static String n(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
        return builder.toString();
    }

    /** Kotlin's Intrinsics.checkNotNullParameter. */
    public static void u(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
