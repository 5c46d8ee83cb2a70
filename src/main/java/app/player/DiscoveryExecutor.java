/*
 * Runs one device's tasks one at a time on at most one worker thread, queuing the rest in an
 * unbounded queue, and wraps every submitted task in a DiscoveryFuture so that callers can treat
 * it as a DiscoveryHandle.
 */
package app.player;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DiscoveryExecutor extends ThreadPoolExecutor {
    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new DiscoveryFuture(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object result) {
        return new DiscoveryFuture(runnable, result);
    }

    public DiscoveryExecutor(PlayerDevice device) {
        // With core size zero and zero keep-alive, the single worker ends once the queue empties;
        // the device argument is not kept.
        super(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }

    @Override
    public final void finalize() {
        shutdown();
    }
}
