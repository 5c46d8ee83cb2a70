// Stand-in for a Firebase measurement internal under a recovered name (analytics are not served; events are dropped):
// the measurement service: its components and the handler its work is posted on.
package measurement;

import android.os.Handler;

public class MeasurementService {
    public AppComponents components;
    public Handler scheduler;

    public Handler getScheduler() {
        return scheduler;
    }
}
