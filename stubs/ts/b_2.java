// Stand-in for the reactive-streams Subscriber under its shrinker name, with the members the
// recovered operators call: b(subscription) is onSubscribe.
package ts;

public interface b_2 {
    void b(c_2 subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
