// Stand-in for the scheduler helpers that put a new pending run into a slot (a disposed slot
// cancels the new run at once).
package app.rx.disposable;

import java.util.concurrent.Future;

public final class Disposables {
    private Disposables() {
    }

    public static boolean replace(DisposableSlot slot, Future<?> next) {
        if (slot.isDisposed()) {
            next.cancel(false);
            return false;
        }
        slot.set(next);
        return true;
    }
}
