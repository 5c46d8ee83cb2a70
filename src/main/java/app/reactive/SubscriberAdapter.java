/*
 * Bridges observer callbacks to a subscriber: onSubscribe stores the disposable and hands this
 * adapter to the subscriber as its subscription, cancel disposes it, and request does nothing, so
 * demand is not passed on.
 */
package app.reactive;

import vk.n_2;

/**
 * Forwards an observer's signals to the wrapped subscriber.
 */
public final class SubscriberAdapter implements n_2, ts.c_2 {
    public final ts.b_2 subscriber;
    public wk.b_2 disposable;

    public SubscriberAdapter(ts.b_2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void cancel() {
        // Requires onSubscribe to have run first, since disposable is set only there.
        this.disposable.dispose();
    }

    @Override
    public void onComplete() {
        this.subscriber.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        this.subscriber.onError(error);
    }

    @Override
    public void onNext(Object value) {
        this.subscriber.onNext(value);
    }

    @Override
    public void onSubscribe(wk.b_2 disposable) {
        this.disposable = disposable;
        this.subscriber.b(this);
    }

    @Override
    public void request() {
    }
}
