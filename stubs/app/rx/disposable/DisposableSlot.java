// Stand-in for a scheduler's replaceable task slot (a periodic task keeps its one pending run here;
// disposing the slot cancels it).
package app.rx.disposable;

import java.io.Serializable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public class DisposableSlot extends AtomicReference<Future<?>> implements Serializable {
    private volatile boolean disposed;

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
        Future<?> pending = getAndSet(null);
        if (pending != null) {
            pending.cancel(false);
        }
    }
}
