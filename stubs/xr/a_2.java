// A shrinker-merged class of library statics. Only the members called are here:
//   n(error): an error that cannot go downstream any more (RxJavaPlugins.onError).
package xr;

import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    public static void n(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
