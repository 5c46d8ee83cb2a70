/*
 * Creates threads named prefix-N, where N comes from the inherited AtomicLong counter, and gives
 * each the configured priority and daemon status.
 */
package app.scheduler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread factory that creates daemon threads named by a prefix and a running number.
 */
public final class RxThreadFactory extends AtomicLong implements ThreadFactory {

    private static final long serialVersionUID = -7789753024099756196L;

    public final String prefix;

    public final int priority;

    public RxThreadFactory(String prefix, int priority) {
        this.prefix = prefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable run) {
        // incrementAndGet starts at 1, so a factory with prefix "worker" names its threads
        // worker-1, worker-2, and so on.
        StringBuilder nameBuilder = new StringBuilder(prefix)
                .append('-')
                .append(incrementAndGet());
        Thread thread = new Thread(run,  nameBuilder.toString());
        thread.setPriority(priority);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(true);

        return thread;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }
}
