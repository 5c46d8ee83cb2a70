/*
 * Binds one ThreadWorker for its whole life. The constructor reuses a released worker from the
 * parent queue or creates a new one. b schedules tasks on that worker under the tasks container,
 * and dispose offers the worker back with an expiry of now plus parent.delayNanos.
 */
package app.scheduler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventLoopWorker extends vk.p_2 {
    public final AtomicBoolean disposed;

    public final DelayedTaskQueue parent;

    public final wk.a_2 tasks;

    public final ThreadWorker worker;

    public EventLoopWorker(DelayedTaskQueue parent) {
        this.disposed = new AtomicBoolean();
        this.parent = parent;
        this.tasks = new wk.a_2(0);

        ThreadWorker w;
        // When parent.composite.c is set, the shared CachedPoolScheduler.disposedWorker is used,
        // and no thread is created.
        if (parent.composite.c) {
            w = CachedPoolScheduler.disposedWorker;
        }
        else {
            // Loops because poll can return null when another thread took the last worker after
            // the isEmpty check.
            for (; ; ) {
                if (parent.queue.isEmpty()) {
                    w = new ThreadWorker(CachedPoolScheduler.workerThreadFactory);
                    parent.composite.a(w);
                    break;
                }
                else {
                    w = parent.queue.poll();
                    if (w != null) {
                        break;
                    }
                }
            }
        }
        worker = w;
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose run, so the worker is offered to the queue at
        // most once.
        if (disposed.compareAndSet(false, true)) {
            tasks.dispose();

            DelayedTaskQueue p = parent;
            long expires = System.nanoTime() + p.delayNanos;
            ThreadWorker w = worker;
            w.scheduledTime = expires;
            p.queue.offer(w);
        }
    }

    @Override
    public wk.b_2 b(Runnable run, long delay,
                                 TimeUnit unit) {
        if (tasks.c) {
            return zk.d_2.INSTANCE;
        }

        return worker.scheduleActual(run, delay, unit, tasks);
    }
}
