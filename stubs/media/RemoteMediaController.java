// Stand-in for the Cast framework's remote media client under a recovered name: its logger, whose
// lines go to android.util.Log.
package media;

import android.util.Log;

public class RemoteMediaController {
    public static final Logger logger = new Logger("RemoteMediaClient");

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void logError(Throwable error, String message) {
            Log.e(tag, message, error);
        }
    }
}
