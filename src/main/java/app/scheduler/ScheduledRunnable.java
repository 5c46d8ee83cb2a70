/*
 * Keeps two atomic slots: slot 0 holds the parent wk.a_2 and slot 1 the Future of the submission.
 * Each slot is later replaced by the FINISHED or DISPOSED marker. run and dispose race on these
 * slots with compareAndSet, so the parent's b is called at most once.
 */
package app.scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Runs a task and removes itself from its parent container once the task
 * has finished or the run was disposed.
 */
public final class ScheduledRunnable extends AtomicReferenceArray<Object>
        implements Runnable, Callable<Object>, wk.b_2 {

    private static final long serialVersionUID = -6120223772001106981L;

    public static final Object DISPOSED = new Object();

    public static final Object FINISHED = new Object();

    public final Runnable task;

    public ScheduledRunnable(Runnable task, wk.a_2 parent) {
        super(2);
        this.task = task;
        lazySet(0, parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        Object FINISHED = ScheduledRunnable.FINISHED;
        Object DISPOSED = ScheduledRunnable.DISPOSED;
        try {
            task.run();
        }
        catch (Throwable ex) {
            // Exceptions from the task go to xr.a_2.n and are not thrown to the executor.
            xr.a_2.n(ex);
        }
        finally {
            Object o = get(0);
            // A null slot means no parent. Only the winner of the swap to FINISHED calls the
            // parent's b, so a racing dispose does not call it too.
            if (o != DISPOSED && o != null && compareAndSet(0, o, FINISHED)) {
                ((wk.a_2)o).b(this);
            }
            for (; ; ) {
                o = get(1);
                // Marks slot 1 FINISHED unless dispose got there first, so scheduleActual drops
                // the Future instead of storing it.
                if (o == DISPOSED || o == FINISHED || compareAndSet(1, o, FINISHED)) {
                    break;
                }
            }
        }
    }

    @Override
    public void dispose() {
        Object FINISHED = ScheduledRunnable.FINISHED;
        Object o;
        Object DISPOSED = ScheduledRunnable.DISPOSED;
        for (; ; ) {
            o = get(1);
            if (o == FINISHED || o == DISPOSED) {
                break;
            }
            if (compareAndSet(1, o, DISPOSED)) {
                // A Future found here is cancelled with interruption. If slot 1 was still null,
                // scheduleActual later sees DISPOSED and cancels the Future itself.
                if (o != null) {
                    ((Future<?>) o).cancel(true);
                }
                break;
            }
        }
        for (; ; ) {
            o = get(0);
            if (o == FINISHED || o == DISPOSED || o == null) {
                break;
            }
            if (compareAndSet(0, o, DISPOSED)) {
                ((wk.a_2)o).b(this);
                break;
            }
        }
    }
}
