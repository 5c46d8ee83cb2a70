/*
 * Queues released ThreadWorkers. When a time unit is given, it also runs itself on one evictor
 * thread every delayNanos and hands each worker whose scheduledTime has passed to composite.c.
 * EventLoopWorker polls workers from this queue and offers them back when it is disposed.
 */
package app.scheduler;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps released {@link ThreadWorker}s for reuse and periodically removes those whose
 * time has passed.
 */
public final class DelayedTaskQueue implements Runnable {

    public final long delayNanos;

    public final ConcurrentLinkedQueue<ThreadWorker> queue;

    public final wk.a_2 composite;

    public final ScheduledExecutorService service;

    public final ScheduledFuture future;

    public DelayedTaskQueue(long value, TimeUnit unit) {
        // With a null unit, delayNanos is 0 and no evictor is started, so queued workers are never
        // swept here.
        this.delayNanos = unit != null ? unit.toNanos(value) : 0;

        this.queue = new ConcurrentLinkedQueue<>();

        this.composite = new wk.a_2(0);

        ScheduledFuture future;
        ScheduledExecutorService executor;

        if (unit != null) {
            executor = Executors.newScheduledThreadPool(1, CachedPoolScheduler.evictorThreadFactory);
            // Initial delay and period are both delayNanos. For example, 60 seconds gives a first
            // sweep after 60 s and then one every 60 s after each sweep ends.
            future = executor.scheduleWithFixedDelay(this,
                    delayNanos, delayNanos, TimeUnit.NANOSECONDS);
        }
        else {
            executor = null;
            future = null;
        }

        this.service = executor;
        this.future = future;
    }

    @Override
    public void run() {
        ConcurrentLinkedQueue<ThreadWorker> queue = this.queue;
        if (!queue.isEmpty()) {
            long now = System.nanoTime();
            for (ThreadWorker w : queue) {
                if (w.scheduledTime <= now) {
                    // remove fails if an EventLoopWorker polled this worker in the meantime, so
                    // only the thread whose remove succeeded passes it to composite.c.
                    if (queue.remove(w)) {
                        composite.c(w);
                    }
                }
                else {
                    // Stops at the first worker whose time has not come; later entries wait for
                    // the next sweep.
                    break;
                }
            }
        }
    }
}
