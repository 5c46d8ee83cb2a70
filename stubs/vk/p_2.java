// Stand-in for RxJava's Scheduler.Worker under its shrinker name: b(run, delay, unit) schedules a task
// after a delay, c(run) schedules it at once.
package vk;

import java.util.concurrent.TimeUnit;

public abstract class p_2 implements wk.b_2 {
    public abstract wk.b_2 b(Runnable run, long delay, TimeUnit unit);

    public void c(Runnable run) {
        b(run, 0L, TimeUnit.NANOSECONDS);
    }
}
