package app.discovery3;

import strings.StringUtils;

import app.device.rpc.Device;

import app.discovery2.DiscoveryListener;

import app.discovery2.DiscoveryStore;

import app.discovery2.ServiceStore;

import app.task.ExecutorTask;

import discovery.DiscoveryManager2;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Represents a task that will be used to verify device still-not-connected is connected,
 *
 * This call makes the blocking connection API call and if it is not successful then add it back
 * into the lost queue
 */
public final class DeviceLostTask extends ExecutorTask {
    public final DeviceLostDispatcher dispatcher;
    public final DelayedDeviceCheck entry;

    /**
     * Constructor for DeviceLostTask
     *
     * @param dispatcher
     *            Dispatcher for this task
     * @param entry
     *            Entry to check
     */
    public DeviceLostTask(final DeviceLostDispatcher dispatcher, final DelayedDeviceCheck entry) {
        super((Runnable) null);
        this.dispatcher = dispatcher;
        this.entry = entry;
    }

    @Override
    public final void doWork() {
        // Prepare the device for internet status check
        final String uuid = entry.deviceUuid;
        final String channel = entry.channelName;
        Device device;
        {
            // The device record is read under the store's monitor. An empty uuid skips the lookup
            // and leaves device null.
            final DiscoveryStore store = (DiscoveryStore) this.dispatcher.lostVerifier.connector.store;
            synchronized (store) {
                device = null;
                if (!StringUtils.isEmpty(uuid)) {
                    final ServiceStore ds = store.getStore(uuid);
                    if (ds != null) {
                        device = ds.getFilteredRecord();
                    }
                }
            }
        }
        if (device == null || device.routeCount() == 0 || !device.routes.containsKey(channel)) {
            device = null;
        }
        // A device that is gone or no longer on this channel needs no further checks. Its queued
        // entries are removed and no listener is notified.
        if (device == null) {
            this.dispatcher.lostVerifier.removeEntry(uuid, channel);
            return;
        }

        // Check for connectivity
        final boolean found = com.bumptech.glide.d_2.e(device, channel, 30000);

        // Log the test result
        com.facebook.internal.i_2.b(DeviceLostDispatcher.LOG_TAG, "device=" + com.bumptech.glide.d_2.C(device) + ", channel=" + channel + ", success=" + found, null);

        // Confirm that the device is indeed connectible
        if (found) {
            // The device is still connectible. This early lost event is false
            // Notify the listener
            final DiscoveryManager2 mgr = this.dispatcher.connector;
            // A reachable device only notifies found listeners. No further check is queued, so the
            // check chain ends here.
            final Device dv = device;
            final String ch2 = channel;
            final DiscoveryManager2 br = mgr;
            final HashSet channel2 = (HashSet) DiscoveryManager2.explorersForTransport(ch2);
            for (final DiscoveryListener listener : (HashSet<DiscoveryListener>) channel2) {
                br.deviceFound(listener, dv);
            }

            // Queue a retry with a doubled multiplier unless one is already queued
        } else {
            final DeviceLostVerifier verifier = this.dispatcher.lostVerifier;
            final DelayedDeviceCheck current = this.entry;
            synchronized(verifier) {
                DelayedDeviceCheck newEntry = null;
                // Doubling gives 1, 2, 4 and then 8, which is above the limit DelayedDeviceCheck
                // accepts, so at most two retries follow the first check. With a 60 s interval
                // they trigger 120 s and 240 s after each failure.
                final int multiplier = current.multiplier * 2;
                if (multiplier <= 4) {
                    newEntry = new DelayedDeviceCheck(current.deviceUuid, current.channelName, multiplier, current.intervalMillis);
                }
                if (newEntry != null) {
                    // Prevent duplicate entries
                    boolean exists = false;
                    // This task's own entry was already taken from the queue, so only a check
                    // queued since then, for example by a failed found check, stops the retry.
                    final Iterator entries = verifier.queue.iterator();
                    while (entries.hasNext()) {
                        final DelayedDeviceCheck queued = (DelayedDeviceCheck) entries.next();
                        if (queued.deviceUuid.equals(newEntry.deviceUuid) && queued.channelName.equals(newEntry.channelName)) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        verifier.queue.add(newEntry);
                    }
                }
            }
        }
    }
}
