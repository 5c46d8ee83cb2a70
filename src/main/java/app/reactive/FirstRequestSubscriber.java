/*
 * Passes items straight to the downstream while its own AtomicLong value, the demand, is nonzero,
 * and fails the stream with MissingBackpressureException as soon as an item arrives with no
 * demand. The done flag lets the first terminal signal win: later items and completions are
 * ignored and later errors go to xr.a_2.n. request changes the demand through c0_2.a, and each
 * sent item calls c0_2.n0 with 1.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicLong;

import jp.c0_2;

public final class FirstRequestSubscriber extends AtomicLong implements ts.b_2, ts.c_2 {
    public final ts.b_2 downstream;
    private static final long serialVersionUID = -3176480756392482682L;
    public ts.c_2 upstream;
    public boolean done;

    public FirstRequestSubscriber(ts.b_2 downstream) {
        this.downstream = downstream;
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
        // Example: with a value of 0, the item is not sent; upstream is cancelled first, then
        // onError sets done so any later items are ignored.
        if (get() != 0L) {
            downstream.onNext(value);
            c0_2.n0(this, 1L);
        } else {
            upstream.cancel();
            onError(new io.reactivex.exceptions.MissingBackpressureException("could not emit value due to lack of requests"));
        }
    }

    @Override
    public void request() {
        c0_2.a(this);
    }
}
