// Stand-in for RxJava's Observer under its shrinker name (its disposable is wk.b_2).
package vk;

public interface n_2 {
    void onSubscribe(wk.b_2 disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
