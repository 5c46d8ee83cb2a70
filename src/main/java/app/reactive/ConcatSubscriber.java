/*
 * Holds at most one pending item in an AtomicReference: each onNext overwrites it, so items
 * arriving faster than demand give way to the newest. drain uses the same counter-guarded loop as
 * BufferedSubscriber, with demand in requested and terminal state in done and error. An error ends
 * the stream at once and drops the pending item; completion waits until the pending item has been
 * emitted.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import jp.c0_2;

/**
 * Keeps only the latest item from upstream until there is demand for it.
 * Emission is serialized by the {@code drain} method.
 */
public final class ConcatSubscriber extends AtomicInteger implements ts.b_2, ts.c_2 {
    public final ts.b_2 downstream;
    public final AtomicReference queue = new AtomicReference<>();
    public final AtomicLong requested = new AtomicLong();
    public ts.c_2 upstream;
    public volatile boolean done;
    private static final long serialVersionUID = 163080509307634843L;
    public Throwable error;
    public volatile boolean cancelled;

    public ConcatSubscriber(ts.b_2 downstream) {
        this.downstream = downstream;
    }

    /**
     * Returns true when drain must stop. Example: done without error, one item pending, zero
     * demand: returns false, so completion is held until a request lets the item out.
     */
    public boolean checkTerminated(boolean d, boolean empty, ts.b_2 a, AtomicReference q) {
        if (this.cancelled) {
            q.lazySet(null);
            return true;
        }
        if (d) {
            Throwable e = error;
            if (e != null) {
                q.lazySet(null);
                a.onError(e);
                return true;
            }
            if (empty) {
                a.onComplete();
                return true;
            }
        }
        return false;
    }

    @Override
    public void b(ts.c_2 subscription) {
        if (il.b_2.a(upstream, subscription)) {
            upstream = subscription;
            downstream.b(this);
            subscription.request();
        }
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        ts.b_2 a = downstream;
        AtomicLong rem = requested;
        AtomicReference q = queue;
        int missed = 1;
        do {
            long e = 0L;
            while (true) {
                // rem.get is read on each pass, so requests made during the loop are used at once.
                if (e == rem.get()) {
                    break;
                }
                boolean d = done;
                // getAndSet takes the item and clears the slot in one step, so each stored item is
                // taken by only one pass.
                Object t = q.getAndSet(null);
                boolean empty = t == null;
                if (checkTerminated(d, empty, a, q)) {
                    return;
                }
                if (empty) {
                    break;
                }
                a.onNext(t);
                e++;
            }
            // Checked even with no demand left so an error or completion with nothing pending is
            // still delivered.
            if (e == rem.get()) {
                boolean d = done;
                boolean empty = q.get() == null;
                if (checkTerminated(d, empty, a, q)) {
                    return;
                }
            }
            if (e != 0L) {
                // The emitted count is passed to c0_2.n0 together with requested.
                c0_2.n0(rem, e);
            }
            // Nonzero means more signals came in during this pass, so the loop runs again.
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            // Clears the slot only if no drain is running; the counter stays raised, so later
            // drain calls return at once.
            if (getAndIncrement() == 0) {
                queue.lazySet(null);
            }
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void onError(Throwable t) {
        // error is written before the volatile done so a drain that sees done also sees the error.
        error = t;
        done = true;
        drain();
    }

    @Override
    public void onNext(Object t) {
        // Overwrites any item not yet emitted; the drain that follows publishes the new one.
        queue.lazySet(t);
        drain();
    }

    @Override
    public void request() {
        c0_2.a(requested);
        drain();
    }
}
