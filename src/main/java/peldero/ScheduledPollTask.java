/*
 * TimerTask that calls a on the scheduler's b member each time the timer fires, keeping no state
 * of its own.
 */
package peldero;

import com.ironsource.fc_2;

import java.util.TimerTask;

public final class ScheduledPollTask extends TimerTask {
    public final fc_2 scheduler;

    public ScheduledPollTask(fc_2 scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        this.scheduler.b.a();
    }
}
