/*
 * Operator that subscribes to its source with one BufferedSubscriber per subscriber, using the
 * given capacity, an unbounded queue, errors not delayed, and the fixed overflow action d_2.f.
 */
package app.reactive;

public final class ObserveOnFlow extends OperatorSource {
    public final io.reactivex.functions.Action onOverflow;
    public final int capacity;
    public final boolean delayError;
    public final boolean unbounded;

    public ObserveOnFlow(SourceFlowable source, int capacity) {
        super(source);
        this.onOverflow = com.bumptech.glide.d_2.f;
        this.capacity = capacity;
        // true makes BufferedSubscriber choose gl.d_2 for its queue.
        this.unbounded = true;
        this.delayError = false;
    }

    @Override
    public void b(ts.b_2 subscriber) {
        BufferedSubscriber parent = new BufferedSubscriber(subscriber, capacity, unbounded, delayError, onOverflow);
        ((vk.e_2) source).a(parent);
    }
}
