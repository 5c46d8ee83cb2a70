/*
 * Operator whose kind picks the subscriber used on the source: 0 gives a FirstRequestSubscriber,
 * which fails on missing demand, and any other value a ConcatSubscriber, which keeps only the
 * newest pending item.
 */
package app.reactive;

public final class SwitchFlow extends OperatorSource {
    public final int kind;

    public SwitchFlow(SourceFlowable source, int kind) {
        super(source);
        this.kind = kind;
    }

    @Override
    public void b(ts.b_2 subscriber) {
        switch (kind) {
            case 0:
                FirstRequestSubscriber subscriber2 = new FirstRequestSubscriber(subscriber);
                ((vk.e_2) source).a(subscriber2);
                return;
            default:
                ConcatSubscriber concat = new ConcatSubscriber(subscriber);
                ((vk.e_2) source).a(concat);
        }
    }
}
