package app.reactive;

/**
 * Wraps a vk.i_2 source so a ts subscriber can subscribe to it.
 */
public final class SourceFlowable extends vk.e_2 {
    public final vk.i_2 source;

    public SourceFlowable(vk.i_2 source) {
        this.source = source;
    }

    // Subscribes to the wrapped source through an adapter for the subscriber.
    @Override
    public void b(ts.b_2 subscriber) {
        SubscriberAdapter adapter = new SubscriberAdapter(subscriber);
        this.source.subscribe(adapter);
    }
}
