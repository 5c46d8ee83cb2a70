package app.discovery3;

import app.device.rpc.Device;

import app.task.TaskExecutor;

import discovery.DiscoveryManager2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A data object that queues device found events to be verified
 */
public final class DeviceFoundVerifier {
    static final String LOG_TAG = "DeviceFoundVerifier";

    // Parent
    public final DiscoveryManager2 connector;

    // Sibling verifier
    public final DeviceLostVerifier lostVerifier;

    // Dispatcher thread
    public DeviceFoundDispatcher dispatcher;

    // Main data queue
    public final LinkedBlockingQueue queue;

    // Tracks device found on multiple channels
    public final ConcurrentHashMap pendingEntries;

    // Controls for how long device found entry will not be processed in the pending list
    public final long expiryMillis;

    // Executor for the verification tasks
    public final TaskExecutor listener;

    // Expires in 30 sec
    public static final long FOUND_EXPIRY_MS = TimeUnit.SECONDS.toMillis(30);

    // 5 sec
    public static final long FOUND_RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(5);

    // 2 sec
    public static final long FOUND_CHECK_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(2);

    // Wait for the dispatcher to quit, and the executor's whole shutdown wait: 5 sec
    public static final long JOIN_TIMEOUT = TimeUnit.SECONDS.toMillis(5);

    // The executor's first shutdown wait: 2 sec
    public static final long SHUTDOWN_TIMEOUT = TimeUnit.SECONDS.toMillis(2);

    /**
     * Constructor for DeviceFoundVerifier
     *
     * @param connector
     *            Parent connector
     */
    public DeviceFoundVerifier(final DiscoveryManager2 connector, final DeviceLostVerifier lostVerifier) {
        // The queue holds keys taken by DeviceFoundDispatcher. pendingEntries maps each
        // DeviceChannelKey to an ExpiringTimestamp, and the shown code only reads or writes it
        // while holding this object's monitor.
        this.queue = new LinkedBlockingQueue();
        this.pendingEntries = new ConcurrentHashMap();
        this.expiryMillis = DeviceFoundVerifier.FOUND_EXPIRY_MS;
        this.connector = connector;
        this.lostVerifier = lostVerifier;
        this.listener = new TaskExecutor(DeviceFoundVerifier.LOG_TAG);
    }

    // Collects a key for each channel of the given devices
    public static HashSet collectChannelKeys(final List devices) {
        // Because DeviceChannelKey compares by uuid and channel, the set holds each pair once. An
        // empty list gives an empty set.
        final HashSet keys = new HashSet();
        for (final Device device : (List<Device>) devices) {
            if (!com.bumptech.glide.d_2.U(device) && device.routeCount() != 0) {
                for (final String key : (Set<String>) device.routes.keySet()) {
                    // The "wfd" channel is not tracked
                    if (!"wfd".equals(key)) {
                        // DeviceChannelKey throws IllegalArgumentException if the uuid or channel
                        // name is null or empty.
                        keys.add(new DeviceChannelKey(device.uuid, key));
                    }
                }
            }
        }
        return keys;
    }
}
