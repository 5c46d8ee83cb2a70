/*
 * Demand is the AtomicLong value itself, changed by request through c0_2.a and after each sent
 * item through c0_2.n0. The done flag stops signals after the first terminal one, and a late error
 * goes to xr.a_2.n. If the consumer throws on an undelivered item, the throwable goes to
 * v6.i_2.g0, upstream is cancelled and the stream fails with it.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicLong;

import jp.c0_2;

/**
 * Passes items downstream while there is demand and hands the others
 * to the consumer.
 */
public final class PeekSubscriber extends AtomicLong implements ts.b_2, ts.c_2 {
    public final ts.b_2 downstream;
    public final io.reactivex.functions.Consumer consumer;
    public ts.c_2 upstream;
    public boolean done;
    private static final long serialVersionUID = -6246093802440953054L;

    public PeekSubscriber(ts.b_2 downstream, DoOnEachFlow parent) {
        this.downstream = downstream;
        this.consumer = parent;
    }

    @Override
    public void b(ts.c_2 subscription) {
        if (il.b_2.a(upstream, subscription)) {
            upstream = subscription;
            downstream.b(this);
            subscription.request();
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            xr.a_2.n(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        if (get() != 0L) {
            downstream.onNext(value);
            c0_2.n0(this, 1L);
        } else {
            // Example: with value 0 an item goes to consumer.accept; under DoOnEachFlow, whose
            // accept is empty, the item is simply dropped.
            try {
                consumer.accept(value);
            } catch (Throwable e) {
                v6.i_2.g0(e);
                cancel();
                onError(e);
            }
        }
    }

    @Override
    public void request() {
        c0_2.a(this);
    }
}
