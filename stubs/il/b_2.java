// Stand-in for RxJava's SubscriptionHelper under its shrinker name: a(current, next) accepts next only
// when no subscription is set yet (a second one is cancelled and reported, as RxJava does).
package il;

import io.reactivex.plugins.RxJavaPlugins;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(ts.c_2 current, ts.c_2 next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxJavaPlugins.onError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
