/*
 * A FutureTask that is also a DiscoveryHandle; once it finishes, is cancelled or fails, it passes
 * itself to the listener held in its public field.
 */
package app.player;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import api.DiscoveryHandle;
import api.DiscoveryListener;

public final class DiscoveryFuture extends FutureTask implements DiscoveryHandle {
    public DiscoveryListener listener;

    public DiscoveryFuture(Callable callable) {
        super(callable);
    }

    public DiscoveryFuture(Runnable runnable, Object result) {
        super(runnable, result);
    }

    @Override
    public final synchronized void done() {
        // done runs only once, so a listener assigned after completion is never called.
        DiscoveryListener discoveryListener = this.listener;
        if (discoveryListener != null) {
            discoveryListener.futureIsNow(this);
        }
    }
}
