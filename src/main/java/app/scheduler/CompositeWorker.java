/*
 * Worker that runs every task on one ComputationScheduler. It gives scheduleActual one wk.a_2 for
 * immediate tasks and another for delayed tasks, and registers both in allTasks so that a single
 * dispose reaches them together. After disposal, c drops new tasks and b returns zk.d_2.INSTANCE.
 */
package app.scheduler;

import java.util.concurrent.TimeUnit;

public final class CompositeWorker extends vk.p_2 {
    public final ComputationScheduler scheduler;

    public final wk.a_2 delayedTasks;

    public final wk.a_2 nonDelayedTasks;

    public final wk.a_2 allTasks;

    public volatile boolean disposed;

    public CompositeWorker(ComputationScheduler scheduler) {
        this.scheduler = scheduler;
        this.nonDelayedTasks = new wk.a_2(1);
        this.delayedTasks = new wk.a_2(0);
        this.allTasks = new wk.a_2(1);
        allTasks.a(nonDelayedTasks);
        allTasks.a(delayedTasks);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            allTasks.dispose();
        }
    }

    @Override
    public void c(Runnable run) {
        if (disposed) {
            return;
        }
        // Passes a zero delay and a null unit, which scheduleActual submits at once because delay
        // <= 0.
        scheduler.scheduleActual(run, 0L, null, nonDelayedTasks);
    }

    @Override
    public wk.b_2 b(Runnable run, long delay,
                                 TimeUnit unit) {
        if (disposed) {
            return zk.d_2.INSTANCE;
        }
        return scheduler.scheduleActual(run, delay, unit, delayedTasks);
    }
}
