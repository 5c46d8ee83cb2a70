// Stand-in for RxJava's Flowable under its shrinker name: a(subscriber) subscribes, b(subscriber) is
// what each operator does on a subscription.
package vk;

import java.util.Objects;

public abstract class e_2 implements ts.a_2 {
    public final void a(ts.b_2 subscriber) {
        b(Objects.requireNonNull(subscriber, "subscriber is null"));
    }

    public abstract void b(ts.b_2 subscriber);
}
