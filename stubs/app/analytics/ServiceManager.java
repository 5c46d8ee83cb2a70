// Stand-in for the measurement service that app.server.DispatchTask's merged case posts to: it
// holds the handler its work is posted on.
package app.analytics;

import android.os.Handler;

public class ServiceManager {
    public Handler scheduler;

    public Handler getScheduler() {
        return scheduler;
    }
}
