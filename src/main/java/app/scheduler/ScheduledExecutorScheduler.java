/*
 * Runs tasks on its own single-thread ScheduledExecutorService. Each task is wrapped in a
 * ScheduledRunnable, optionally passed to a parent wk.a_2 through a, submitted or scheduled, and
 * then linked to its Future. dispose calls shutdownNow on the executor. CompositeWorker and
 * EventLoopWorker call scheduleActual with their own parent.
 */
package app.scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorScheduler extends vk.p_2 {
    public final ScheduledExecutorService executor;

    public volatile boolean disposed;

    public ScheduledExecutorScheduler(RxThreadFactory threadFactory) {
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, threadFactory);

        // Only a ScheduledThreadPoolExecutor is recorded in ExecutorRegistry.executors, keyed by
        // itself.
        if (exec instanceof ScheduledThreadPoolExecutor)  {
            ExecutorRegistry.executors.put((ScheduledThreadPoolExecutor)exec, exec);
        }

        this.executor = exec;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    /**
     * @param unit the time unit.
     */
    @Override
    public wk.b_2 b(Runnable run, long delay,
                                 TimeUnit unit) {
        if (disposed) {
            return zk.d_2.INSTANCE;
        }

        return scheduleActual(run, delay, unit, null);
    }

    @Override
    public void c(Runnable run) {
        b(run, 0L, null);
    }

    public ScheduledRunnable scheduleActual(Runnable run,
                                            long delay,
                                            TimeUnit unit,
                                            wk.a_2 parent) {
        ScheduledRunnable decoratedRun = new ScheduledRunnable(run, parent);

        if (parent != null) {
            // If parent.a returns false, the wrapper is returned without ever being submitted.
            if (!parent.a(decoratedRun)) {
                return decoratedRun;
            }
        }

        Future<?> f;
        ScheduledExecutorService exec = executor;
        try {
            // A zero or negative delay is submitted to run at once, so the null unit passed by c
            // is never read.
            if (delay <= 0) {
                f = exec.submit((Callable<Object>) decoratedRun);
            } else {
                f = exec.schedule((Callable<Object>) decoratedRun, delay, unit);
            }

            // Stores the Future in slot 1 unless the task has already moved on. If it finished,
            // the Future is dropped. If it was disposed before the Future existed, the Future is
            // cancelled here, because dispose found nothing to cancel.
            for (; ; ) {
                Object current = decoratedRun.get(1);
                if (current == ScheduledRunnable.FINISHED) {
                    break;
                }
                if (current == ScheduledRunnable.DISPOSED) {
                    f.cancel(true);
                    break;
                }
                if (decoratedRun.compareAndSet(1, current, f)) {
                    break;
                }
            }
        } catch (RejectedExecutionException ex) {
            // On rejection, for example after shutdownNow, the wrapper goes to parent.c and the
            // exception to xr.a_2.n, and the unsubmitted wrapper is still returned.
            if (parent != null) {
                parent.c(decoratedRun);
            }
            xr.a_2.n(ex);
        }

        return decoratedRun;
    }
}
