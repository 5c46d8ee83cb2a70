/*
 * Runs suspending blocks, each under its own TaskContinuation whose job is recorded in an entry
 * list with a deadline of clock time plus delayMillis. Every runQueued call and every drain walks
 * the list through expireEntries, cancelling jobs whose deadline has passed. cancel() sets a
 * one-way flag and drains with force, after which each new runQueued call throws. The clock is
 * DefaultClock.INSTANCE, an Action whose result is read as a Number of milliseconds.
 */
package app.tvcast.queue;

import app.core.SwitchLambda;
import app.helpers.PermissionAdTracker;
import coroutines.Continuation2;
import coroutines.CoroutineContext;
import frames.CallFrame;
import functions.Action;
import functions.Comparison;
import intrinsics.SuspendMarker;
import io.ktor.util.internal.a_2;
import jobs.JobHandle;
import support.AttrsHelper;

import java.util.concurrent.CancellationException;

public final class TaskQueue {
    public final a_2 entries;
    /**
     * Added to the current clock time to form each entry's deadline; with delayMillis 5000 and the
     * clock at 1000, the deadline is 6000.
     */
    public final long delayMillis;
    public final Action clock;
    /**
     * Volatile so that a cancel on one thread is seen by runQueued on another; only cancel()
     * writes it, and always with true.
     */
    private volatile boolean cancelled;

    public TaskQueue(long delay) {
        DefaultClock clock0 = DefaultClock.INSTANCE;
        this.delayMillis = delay;
        this.clock = clock0;
        this.entries = new a_2();
    }

    // Cancels the jobs of entries whose deadline has passed, or of every entry when forced
    public static void expireEntries(long now, a_2 entries, boolean force) {
        while(true) {
            Object head = entries.c();
            QueueEntry entry;
            if (head instanceof QueueEntry) {
                entry = (QueueEntry)head;
            } else {
                entry = null;
            }

            if (entry == null) {
                return;
            }

            // An entry due at 6000 ends a drain at 5500 but not one at 7000; force skips this
            // test.
            if (!force && entry.timeMillis > now) {
                return;
            }

            boolean ready;
            if (entry.d() || !entry.handle.isActive()) {
                ready = false;
            } else {
                ready = true;
            }

            if (ready && entry.g()) {
                entry.handle.cancel((Throwable)null);
            }
        }
    }

    public final void cancel() {
        this.cancelled = true;
        this.drainAll();
    }

    public final void drainAll() {
        long now = ((Number)this.clock.invoke()).longValue();
        expireEntries(now, this.entries, this.cancelled);
    }

    public final Object runQueued(Comparison block, CallFrame completion) {
        CoroutineContext context = completion.getContext();
        PermissionAdTracker key = PermissionAdTracker.instanceEight;
        JobHandle parentJob = (JobHandle)context.get(key);
        boolean inactive;
        if (parentJob != null) {
            inactive = !parentJob.isActive();
        } else {
            inactive = false;
        }

        // An inactive parent that is cancelled aborts the call with its own cancellation
        // exception; a parent that is inactive but not cancelled lets the call go on.
        if (inactive) {
            parentJob = (JobHandle)completion.getContext().get(key);
            if (parentJob != null && parentJob.isCancelled()) {
                throw parentJob.getCancellationException();
            }
        }

        Continuation2 intercepted = com.bumptech.glide.d_2.Q(completion);
        TaskContinuation continuation = new TaskContinuation(intercepted.getContext(), intercepted);
        long now = ((Number)this.clock.invoke()).longValue();
        a_2 entries = this.entries;
        // Checked before the entry is added, so a queue that is already cancelled gets no new
        // entry.
        if (this.cancelled) {
            throw new CancellationException("Queue is cancelled");
        }

        QueueEntry entry = new QueueEntry(this.delayMillis + now, continuation);
        entries.a(entry);
        expireEntries(now, entries, this.cancelled);
        // Checked again after expiry because cancel() may run concurrently; the new job is
        // cancelled before the exception is thrown.
        if (this.cancelled) {
            continuation.cancel((Throwable)null);
            throw new CancellationException("Queue is cancelled");
        }

        SwitchLambda disposer = new SwitchLambda(entry, 20);
        continuation.job.invokeOnCompletion(disposer);

        Object result;
        try {
            if (continuation.isCancelled()) {
                throw continuation.getCancellationException();
            }

            AttrsHelper.checkArity(2, block);
            result = block.invoke(continuation, continuation);
        } catch (Throwable error) {
            // When tryComplete returns false, the error is dropped and the call reports suspension
            // instead.
            if (continuation.tryComplete()) {
                entry.g();
                throw error;
            }

            result = SuspendMarker.COROUTINE_SUSPENDED;
        }

        // A COROUTINE_SUSPENDED result skips this step.
        if (result != SuspendMarker.COROUTINE_SUSPENDED && continuation.tryComplete()) {
            entry.g();
        }

        return result;
    }
}
