// Stand-in for a Firebase measurement internal under a recovered name (analytics are not served; events are dropped):
// the logger's level channels, which hand on to android.util.Log.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel warn = warning;

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String value, String message) {
            Log.println(priority, "FA", message + " " + value);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + " " + value);
        }

        public void logValues(Object first, String message, Object second) {
            Log.println(priority, "FA", message + " " + first + ", " + second);
        }
    }
}
