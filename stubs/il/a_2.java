// Stand-in for RxJava's BasicIntQueueSubscription under its shrinker name: a subscription that is also
// a queue of its items, with an atomic work counter.
package il;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class a_2 extends AtomicInteger implements ts.c_2 {
    public abstract Object poll();

    public abstract boolean isEmpty();

    public abstract void clear();
}
