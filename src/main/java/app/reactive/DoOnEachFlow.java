/*
 * Operator whose subscribe wraps each subscriber in a PeekSubscriber with this flow as its
 * consumer; accept does nothing, so items arriving without demand are dropped.
 */
package app.reactive;

public final class DoOnEachFlow extends OperatorSource implements io.reactivex.functions.Consumer {
    public final DoOnEachFlow self = this;

    public DoOnEachFlow(SourceFlowable source) {
        super(source);
    }

    @Override
    public void accept(Object value) {
    }

    @Override
    public void b(ts.b_2 subscriber) {
        PeekSubscriber peek = new PeekSubscriber(subscriber, self);
        ((vk.e_2) source).a(peek);
    }
}
