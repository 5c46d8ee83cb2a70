package app.discovery3;

import app.device.rpc.Device;

import app.discovery2.DiscoveryListener;

import app.task.ExecutorTask;

import discovery.DiscoveryManager2;

import java.util.HashSet;

/**
 * Represents a task that will be used to verify device found event, and dispatch the found event
 * This call makes the blocking connection API call and if it is not successful then adds it to the lost queue
 */
public final class DeviceFoundTask extends ExecutorTask {
    public final DeviceFoundDispatcher mDispatcher;
    public final Device mDevice;
    public final String mChannel;

    /**
     * Constructor for DeviceFoundTask
     *
     * @param dispatcher
     *            Dispatcher for this task
     * @param device
     *            Device found
     * @param channel
     *            Network channel on which device is found
     */
    public DeviceFoundTask(final DeviceFoundDispatcher dispatcher, final Device device, final String channel) {
        super((Runnable) null);
        mDispatcher = dispatcher;
        mDevice = device;
        mChannel = channel;
    }

    @Override
    public final void doWork() {
        final Device device = mDevice;
        final String channel = mChannel;
        // Cloud gets 20000 rather than 15000. Only a failed result leads to further work below; on
        // success the pending entry is left to expire on its own.
        final boolean testSucceed = com.bumptech.glide.d_2.e(device, channel, "cloud".equals(channel) ? 20000 : 15000);
        com.facebook.internal.i_2.b(DeviceFoundDispatcher.LOG_TAG,
                "device=" + com.bumptech.glide.d_2.B(mDevice) + ", channel=" + mChannel
                        + ", success=" + testSucceed, null);

        final String deviceUUID = device.uuid;
        if (!testSucceed) {
            // Remove from pending entry list
            final DeviceFoundVerifier foundVerifier = mDispatcher.foundVerifier;
            final String foundChannel = mChannel;
            synchronized(foundVerifier) {
                // Dropping the pending key lets the next found event for this device and channel
                // pass the dispatcher filter at once, instead of waiting out its 30 s window.
                foundVerifier.pendingEntries.remove(new DeviceChannelKey(deviceUUID, foundChannel));
            }

            // The device was found on a channel but cannot be reached. Queue a lost check for it.
            final DeviceLostVerifier lostVerifier = mDispatcher.lostVerifier;
            final String lostChannel = mChannel;
            synchronized(lostVerifier) {
                // Any older check for this pair is removed, so only the new multiplier-1 check
                // remains. It triggers after 1 × expiryMillis, which is 60 s.
                lostVerifier.removeEntry(deviceUUID, lostChannel);

                // The cloud channel is not tracked
                if (!"cloud".equals(lostChannel)) {
                    final DelayedDeviceCheck newEntry = new DelayedDeviceCheck(deviceUUID, lostChannel, 1, lostVerifier.expiryMillis);
                    lostVerifier.queue.add(newEntry);
                }
            }

            // Notify the listeners that this device is not reachable
            final DiscoveryManager2 connector = mDispatcher.connector;
            for (final DiscoveryListener listener : (HashSet<DiscoveryListener>) DiscoveryManager2.explorersForTransport(mChannel)) {
                connector.deviceLost(listener, mDevice);
            }
        }
    }
}
