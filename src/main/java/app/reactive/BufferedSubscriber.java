/*
 * Every signal (onNext, onError, onComplete, request) updates shared state and then calls drain.
 * The counter inherited through getAndIncrement and addAndGet makes only one caller run the drain
 * loop at a time; others just raise it so the running loop repeats. Demand lives in requested,
 * terminal state in done and error. A failed offer cancels upstream, runs onOverflow and ends the
 * stream with MissingBackpressureException.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicLong;

import jp.c0_2;

/**
 * Trampolining subscriber that buffers items in a queue and drains
 * them to the downstream while there is demand.
 */
public final class BufferedSubscriber extends il.a_2 implements ts.b_2 {
    public final ts.b_2 downstream;
    public final bl.e_2 queue;
    public final boolean delayError;
    public final io.reactivex.functions.Action onOverflow;
    public ts.c_2 upstream;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public final AtomicLong requested = new AtomicLong();

    private static final long serialVersionUID = -2514538129242366402L;

    public BufferedSubscriber(ts.b_2 downstream, int capacity, boolean unbounded, boolean delayError, io.reactivex.functions.Action onOverflow) {
        this.downstream = downstream;
        this.onOverflow = onOverflow;
        this.delayError = delayError;
        // unbounded selects gl.d_2, otherwise gl.c_2, both sized by capacity; onNext treats a
        // false offer as overflow.
        this.queue = unbounded ? new gl.d_2(capacity) : new gl.c_2(capacity);
    }

    @Override
    public void b(ts.c_2 upstream) {
        // Only a subscription accepted by il.b_2.a is stored, announced downstream and asked for
        // items.
        if (il.b_2.a(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.b(this);
            upstream.request();
        }
    }

    /**
     * Returns true when drain must stop. Cancellation clears the queue. Once done, with delayError
     * the error or completion goes out only after the queue empties; without it an error goes out
     * at once and drops queued items, while completion still waits for an empty queue. Example:
     * delayError false, done, error set, three items queued: queue cleared, onError sent, true
     * returned.
     */
    public boolean checkTerminated(boolean d, boolean empty, ts.b_2 a) {
        if (this.cancelled) {
            queue.clear();
            return true;
        }
        if (d) {
            if (delayError) {
                if (empty) {
                    Throwable e = error;
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable e = error;
                if (e != null) {
                    queue.clear();
                    a.onError(e);
                    return true;
                }
                if (empty) {
                    a.onComplete();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            // The queue is cleared here only when no drain is running; otherwise the running drain
            // sees cancelled and clears it. The counter is left raised, so later drain calls
            // return at once.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public void clear() {
        queue.clear();
    }

    public void drain() {
        // Only the caller that raises the counter from 0 runs the loop; the others leave a missed
        // mark.
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        final bl.f_2 q = queue;
        final ts.b_2 a = downstream;
        for (; ; ) {
            // Checked before emitting so a finished stream with an empty queue ends even when
            // demand is zero.
            if (checkTerminated(done, q.isEmpty(), a)) {
                return;
            }
            long r = requested.get();
            long e = 0L;
            // Emits while the emitted count e is below the demand snapshot r, stopping early if
            // the queue runs dry.
            while (e != r) {
                boolean d = done;
                Object v = q.poll();
                boolean empty = v == null;
                if (checkTerminated(d, empty, a)) {
                    return;
                }
                if (empty) {
                    break;
                }
                a.onNext(v);
                e++;
            }
            // With demand used up, checks again so completion can still reach the downstream
            // without further requests.
            if (e == r && checkTerminated(done, q.isEmpty(), a)) {
                return;
            }
            // Demand of Long.MAX_VALUE is treated as unbounded and never reduced.
            if (e != 0 && r != Long.MAX_VALUE) {
                requested.addAndGet(-e);
            }
            // A nonzero result means signals arrived during the pass. Example: onNext while
            // draining raises the counter from 1 to 2; addAndGet(-1) gives 1, so the loop runs
            // once more.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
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
        // If onOverflow throws, that throwable is handed to v6.i_2.g0 and becomes the cause of the
        // backpressure error.
        if (!queue.offer(t)) {
            upstream.cancel();
            Throwable ex = new io.reactivex.exceptions.MissingBackpressureException("Buffer is full");
            try {
                onOverflow.run();
            } catch (Throwable ex2) {
                v6.i_2.g0(ex2);
                ex.initCause(ex2);
            }
            onError(ex);
        } else {
            drain();
        }
    }

    @Override
    public Object poll() {
        return queue.poll();
    }

    @Override
    public void request() {
        // Updates requested through c0_2.a, then drains so waiting items can go out.
        c0_2.a(requested);
        drain();
    }
}
