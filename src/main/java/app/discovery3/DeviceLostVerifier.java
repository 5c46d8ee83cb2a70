package app.discovery3;

import app.task.TaskExecutor;

import discovery.DiscoveryManager2;

import java.util.Iterator;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.TimeUnit;

/**
 * A data object that queues device still-not-found -> found events to be checked
 */
public final class DeviceLostVerifier {
    static final String LOG_TAG = "DeviceLostVerifier";

    // Parent
    public final DiscoveryManager2 connector;

    // Dispatcher thread
    public DeviceLostDispatcher dispatcher;

    // Main data queue
    public final DelayQueue queue;

    // Base interval for queued lost checks
    public final long expiryMillis;

    public final TaskExecutor listener;

    // 2 sec
    public static final long CHECK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(2);

    // 5 sec
    public static final long RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(5);

    // 1 min
    public static final long EXPIRY_MS = TimeUnit.MINUTES.toMillis(1);

    // Wait for the dispatcher to quit, and the executor's whole shutdown wait: 5 sec
    public static final long JOIN_TIMEOUT = TimeUnit.SECONDS.toMillis(5);

    // The executor's first shutdown wait: 2 sec
    public static final long SHUTDOWN_TIMEOUT = TimeUnit.SECONDS.toMillis(2);

    /**
     * Constructor for DeviceLostVerifier
     *
     * @param mgr
     *            Parent connector
     */
    public DeviceLostVerifier(final DiscoveryManager2 mgr) {
        // The queue holds only DelayedDeviceCheck entries, since their compareTo rejects any other
        // Delayed. expiryMillis, 60 s, is the base interval each check multiplies.
        this.connector = mgr;
        this.expiryMillis = DeviceLostVerifier.EXPIRY_MS;
        this.queue = new DelayQueue();
        this.listener = new TaskExecutor(DeviceLostVerifier.LOG_TAG);
    }

    // Remove entry from the queue
    public final synchronized void removeEntry(final String deviceUUID, final String channel) {
        // Every matching entry is removed, not just the first. Callers that also lock this object
        // re-enter the same monitor, so a removal and a following add stay atomic.
        final Iterator entries = this.queue.iterator();
        while (entries.hasNext()) {
            final DelayedDeviceCheck entry = (DelayedDeviceCheck) entries.next();
            if (entry.deviceUuid.equals(deviceUUID) && entry.channelName.equals(channel)) {
                entries.remove();
            }
        }
    }
}
