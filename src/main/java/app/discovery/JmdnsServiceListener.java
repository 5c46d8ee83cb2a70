/*
 * Receives JmDNS service events and turns them into device discovery updates. Each handler drops
 * null names and names containing the d_2.H() string, which are treated as the local device. An
 * added service is reported at once when ActivityBinding already knows the device; otherwise it is
 * queued on the main thread for resolution. A removal is matched to a stored MdnsRecord and its
 * device. A resolved service gets a record if it has none, and then, once per name, a pooled
 * BridgeTask does the follow-up work. The ActivityBinding built in the constructor holds the
 * stores, maps and callbacks that the handlers use.
 */
package app.discovery;

import androidx.lifecycle.c0_2;

import com.facebook.internal.i_2;

import app.task.ThreadUtils;

import announcement.AnnouncementState;

import app.discovery2.DiscoveryListener;
import app.discovery2.Discoverer;
import app.discovery2.DiscoveryStore;

import entries.DeviceEntry;

import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceListener;

import java.util.Map;
import java.util.Set;

import javax.jmdns.impl.ServiceEventImpl;

import sets.SetFactory;

import strings.MessageUtils;

import app.device.rpc.Device;
import app.device.rpc.MjpegServerKt;

import app.tasks.BridgeTask;

import binding.ActivityBinding;

public final class JmdnsServiceListener implements ServiceListener {
    public final ActivityBinding serviceHelper;
    /**
     * Names already sent to the resolve pool, guarded by lock rather than by the set itself. This
     * class adds names but never removes them.
     */
    public final Set resolvedServices = SetFactory.newSet();
    public final Object lock = new Object();

    public JmdnsServiceListener(DiscoveryListener listener, AnnouncementState manager, Discoverer discoveryManager) {
        serviceHelper = new ActivityBinding(listener, manager, discoveryManager);
    }

    public static boolean isRemoteService(String str) {
        if (str == null) {
            i_2.b("JmdnsServiceListener", "Service name is null.", null);
            return false;
        } else if (str.contains(com.bumptech.glide.d_2.H())) {
            i_2.b("JmdnsServiceListener", "Local device found, skip", null);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void serviceAdded(ServiceEvent serviceEvent) {
        ServiceEventImpl event = (ServiceEventImpl) serviceEvent;
        String str = event.getName();
        i_2.b("JmdnsServiceListener", String.format("Service Added: Service Name: %s ", str), null);
        if (!isRemoteService(str)) {
            return;
        }
        String str2 = event.getType();
        String inet4Address = event.getInfo().getHostAddress();
        ActivityBinding avahiServiceHelper = this.serviceHelper;
        avahiServiceHelper.getClass();
        try {
            // A known device skips resolution and goes straight to onDeviceResolved with the flag
            // true. An unknown one is queued with its type, name and host address for the manager
            // to resolve on the main thread.
            Device handleService = avahiServiceHelper.resolveKnownDevice(str);
            if (handleService != null) {
                MjpegServerKt.onDeviceResolved(handleService, (DiscoveryStore) avahiServiceHelper.store, (Discoverer) avahiServiceHelper.discoverer, (DiscoveryListener) avahiServiceHelper.listener, true);
            } else {
                AnnouncementState jmdnsManager = (AnnouncementState) avahiServiceHelper.jmdnsManager;
                jmdnsManager.getClass();
                ThreadUtils.runOnMainThread("JmdnsManager_resolve", new DeviceEntry(jmdnsManager, str2, str, inet4Address, 3));
            }
        } catch (IllegalArgumentException e) {
            i_2.k("JmdnsServiceManager", "Invalid service", e);
        }
    }

    @Override
    public final void serviceRemoved(ServiceEvent serviceEvent) {
        ServiceEventImpl event = (ServiceEventImpl) serviceEvent;
        String str = event.getName();
        i_2.b("JmdnsServiceListener", String.format("Service Removed: Service Name: %s Service Type:  %s", str, event.getType()), null);
        if (!isRemoteService(str)) {
            return;
        }
        ActivityBinding activityBinding = this.serviceHelper;
        // No stored record means the name was never recorded or has already been removed, so there
        // is nothing to undo.
        MdnsRecord record = ((c0_2) activityBinding.recordStore).c(str);
        if (record == null) {
            i_2.k("JmdnsServiceManager", "Service already removed, no record found. ServiceName: " + str, null);
            return;
        }

        DiscoveryStore state = (DiscoveryStore) activityBinding.store;
        String uuid;
        synchronized (record) {
            uuid = record.uuid;
        }
        Device device = state.getDevice(uuid, true);
        if (device == null) {
            i_2.k("JmdnsServiceManager", "Device not found. Service Name: " + str, null);
            return;
        }

        String sid;
        synchronized (record) {
            sid = record.sid;
        }
        // State changes only when the record's sid equals the sid from d_2.z(); then the device's
        // uuid is removed from deviceMap. Example: record sid "s1" with d_2.z().sid "s1" removes
        // the entry, while sid "s2" leaves everything unchanged.
        if (com.bumptech.glide.d_2.z().sid.equals(sid)) {
            i_2.b("JmdnsServiceManager", "Not propagating loss of " + device.uuid, null);
            Map map = (Map) activityBinding.deviceMap;
            map.remove(device.uuid);
        }
    }

    @Override
    public final void serviceResolved(ServiceEvent serviceEvent) {
        ServiceEventImpl event = (ServiceEventImpl) serviceEvent;
        String str = event.getName();
        i_2.b("JmdnsServiceListener", String.format("Service Resolved: Service Name: %s Service Type:  %s", str, event.getType()), null);
        if (!isRemoteService(str)) {
            return;
        }
        ActivityBinding avahiServiceHelper = this.serviceHelper;
        c0_2 mdnsRecordDao2 = (c0_2) avahiServiceHelper.recordStore;
        // A record that exists but is not yet completed falls through to the resolve step, and a
        // completed one ends the call. If the record disappears between the two lookups, completed
        // stays true and the call also ends.
        if (mdnsRecordDao2.c(str) != null) {
            MdnsRecord existing = ((c0_2) avahiServiceHelper.recordStore).c(str);
            boolean completed = true;
            if (existing != null) {
                synchronized (existing) {
                    completed = existing.completed;
                }
            }
            if (completed) {
                i_2.b("JmdnsServiceListener", "Service already resolved", null);
                return;
            }
        } else {
            i_2.b("JmdnsServiceListener", "Service record not exists", null);
            ActivityBinding activityBinding = avahiServiceHelper;
            activityBinding.getClass();
            // A record is created here for a name that arrives resolved without a prior record.
            // parse returns null unless the name has four valid colon-separated parts.
            MdnsRecord record = MdnsRecord.parse(str);
            if (record == null) {
                i_2.c("JmdnsServiceManager", String.format("Could not create a mdns record. Service Name: %s", str), null);
                i_2.b("JmdnsServiceListener", "Service cannot be added during resolved", null);
                return;
            }
            // Records created here get status 3 instead of the default 1.
            record.status = 3;
            c0_2 records = (c0_2) activityBinding.recordStore;
            synchronized (records) {
                Map map = records.a;
                String name;
                synchronized (record) {
                    name = record.name;
                }
                map.put(name, record);
            }
            i_2.b("JmdnsServiceManager", String.format("Added new mdns record. Service Name: %s", str), null);
        }
        // The check and the add happen under one lock, so of two concurrent resolutions for the
        // same name, only the first reaches the pool.
        synchronized (this.lock) {
            if (this.resolvedServices.contains(str)) {
                return;
            }
            this.resolvedServices.add(str);
        }
        ThreadUtils.runInPool(MessageUtils.concat("JmDNS_resolve_", str), new BridgeTask(15, this, serviceEvent, str));
    }
}
