// Stand-in for a shrinker-merged class filed under the Meta (Facebook) SDK's com.facebook.internal: its callers use it
// as the WhisperLink-style log (tag, message, throwable) and metrics sink. Log lines go to android.util.Log; metric
// events (name, timer event, value) go to the verbose log; a() (a metrics flush) does nothing.
package com.facebook.internal;

import android.util.Log;

public final class i_2 {
    /** The log handler the platform installs (see app.platform.AndroidLogHandler). */
    public static Object d;

    private i_2() {
    }

    /** Debug line. */
    public static void b(String tag, String message, Throwable throwable) {
        Log.d(tag, String.valueOf(message), throwable);
    }

    /** Error line. */
    public static void c(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    /** Info line. */
    public static void g(String tag, String message, Throwable throwable) {
        Log.i(tag, String.valueOf(message), throwable);
    }

    /** Warning line. */
    public static void k(String tag, String message, Throwable throwable) {
        Log.w(tag, String.valueOf(message), throwable);
    }

    /** Metric event: a counter or timer named name, with its event kind (an enum of the caller's) and value. */
    public static void h(String name, Enum<?> event, double value) {
        Log.v("Metrics", name + " " + event + " " + value);
    }

    /** Metrics flush. */
    public static void a() {
    }
}
