// Stand-in: the recovered name of a merged class of statics; only the member that the brought-in
// callers use (the audio encoder notes a step of its work in the log).
package app.trace;

import android.util.Log;

public final class Tracer {
    private Tracer() {
    }

    public static void trace(String step) {
        Log.d("Tracer", step);
    }
}
