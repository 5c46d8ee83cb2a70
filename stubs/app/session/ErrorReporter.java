// Stand-in for an ad SDK's error reporter under a recovered name: report() logs the exception.
package app.session;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.w("ErrorReporter", error);
    }
}
