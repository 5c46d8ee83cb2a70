package app.discovery3;

import app.device.rpc.Device;

import app.task.TaskExecutor;

import app.task.ThreadUtils;

import errors.DeviceLookupException;

import discovery.DiscoveryManager2;

/** A dispatcher thread that takes device found events from a queue and dispatches verification tasks */
public final class DeviceFoundDispatcher extends Thread {
    static final String LOG_TAG = "DeviceFoundTaskDispatcher";

    // The parent
    public final DiscoveryManager2 connector;

    // The device lost verifier
    public final DeviceLostVerifier lostVerifier;

    // The device found verifier
    public final DeviceFoundVerifier foundVerifier;

    // Executor for the verification tasks
    public final TaskExecutor listener;

    /**
     * Constructor for DeviceFoundTask dispatcher
     *
     * @param connector
     *            Parent discovery manager
     */
    public DeviceFoundDispatcher(final DeviceFoundVerifier foundVerifier, final DeviceLostVerifier lostVerifier,
            final TaskExecutor listener, final DiscoveryManager2 connector) {
        super(ThreadUtils.threadGroup, DeviceFoundDispatcher.LOG_TAG);

        this.foundVerifier = foundVerifier;
        this.lostVerifier = lostVerifier;
        this.listener = listener;
        this.connector = connector;
    }

    @Override
    public final void run() {
        while (!Thread.currentThread().isInterrupted()) {
            // Take the next task
            final DeviceChannelKey notification;
            final DeviceFoundVerifier foundVerifier = this.foundVerifier;
            {
                DeviceChannelKey ret = null;
                try {
                    // take() blocks until a key arrives. Catching the interrupt clears the
                    // thread's interrupt flag, so the null result, not the loop condition, is what
                    // ends the thread.
                    ret = (DeviceChannelKey) foundVerifier.queue.take();
                } catch (InterruptedException e) {
                    com.facebook.internal.i_2.b(DeviceFoundVerifier.LOG_TAG, "Interrupted while waiting for next task", null);
                }
                notification = ret;
            }
            if (notification == null) {
                return;
            }

            // We only notify the listener about devices that we are aware of
            final String uuid = notification.deviceUuid;
            Device device = null;
            {
                try {
                    // Keys whose uuid the manager cannot resolve, whether by null or by exception,
                    // are skipped without touching the pending map.
                    device = this.connector.getDevice(uuid);
                } catch (DeviceLookupException e) {
                    com.facebook.internal.i_2.b(DeviceFoundDispatcher.LOG_TAG, "Can't get device with uuid, uuid=" + uuid, null);
                }
            }
            if (device == null) {
                continue;
            }

            // Filter out notifications we already processed
            final DeviceFoundVerifier pendingList = foundVerifier;
            boolean filterPass = false;
            {
                // The check and the put run under the verifier's monitor, the same lock
                // DeviceFoundTask holds when it removes a key, so the two cannot interleave.
                synchronized (pendingList) {
                    final ExpiringTimestamp existingEntry = (ExpiringTimestamp) pendingList.pendingEntries.get(notification);
                    if (existingEntry == null) {
                        pendingList.pendingEntries.put(notification, new ExpiringTimestamp(pendingList.expiryMillis));
                        filterPass = true;
                    } else if (existingEntry.isExpired()) {
                        pendingList.pendingEntries.put(notification, new ExpiringTimestamp(pendingList.expiryMillis));
                        filterPass = true;
                    }
                }
            }
            if (!filterPass) {
                continue;
            }

            // Drop device found event if there is no listener.
            {
                final TaskExecutor listener = this.listener;
                boolean initialized = false;
                synchronized (listener) {
                    initialized = listener.initialized;
                }
                // The event is dropped here, but its pending entry is already recorded, so repeats
                // within the window are filtered as well.
                if (!initialized) {
                    continue;
                }
            }

            // queue task to make confirmation call
            final DeviceFoundTask newTask = new DeviceFoundTask(this, device, notification.channelName);
            this.listener.enqueue(newTask);
        }
    }
}
