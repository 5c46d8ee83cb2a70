// Stand-in for the scheduler's clock-drift tolerance: a periodic task whose clock moved by more
// than this restarts its schedule from now (15 minutes).
package app.rx.scheduler;

import java.util.concurrent.TimeUnit;

public final class Explorer {
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(15);

    private Explorer() {
    }
}
