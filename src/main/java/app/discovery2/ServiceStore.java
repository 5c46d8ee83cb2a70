/*
 * Holds the discovery state of one device across several explorers: a copy of the device without
 * routes, its services by sid, an enabled flag and a Device record per explorer id, and a priority
 * list of explorer ids. mergeAndCheck is the update path: it enables the explorer through
 * setEnabled, merges the incoming device with mergeRecords and may move the explorer to the front
 * of the list. Device readers get copies: copyWithInet adds the preferred explorer's inet route,
 * and getRecord can trim routes to enabled explorers' transport ids. disable can spread to other
 * explorers through disableUnreachable.
 */
package app.discovery2;

import com.google.android.gms.internal.measurement.f5_2;

import app.core.ExplorerRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.device.rpc.Device;
import app.device.rpc.Dictionary;
import app.device.rpc.ServiceDescription2;
import app.device.rpc.ExtendedInfo;
import app.device.rpc.InetEndpoint;
import app.device.rpc.MjpegServerKt;
import rpc.ServiceFlag;

import strings.StringUtils;

import app.task.TimerEvent;

public final class ServiceStore {
    /**
     * Copy of the discovered device whose routes the constructor sets to null; mergeRecords
     * updates its fields in place.
     */
    public Device device;
    /**
     * Explorer ids in preference order, front first; after construction it holds mdns, then
     * tclocal.
     */
    public final LinkedList priorityOrder;
    /**
     * A Device per explorer id, created on demand by getOrCreateRecord; its routes supply that
     * explorer's inet endpoint.
     */
    public final HashMap records;
    public final HashMap services;
    /**
     * Maps an explorer id to its enabled flag. setEnabled treats an absent id as disabled, and the
     * values must be non-null Booleans because readers unbox them.
     */
    public final HashMap enabledStates;

    /**
     * Returns the route stored under "inet", or null when the device, its routes or that route are
     * missing.
     */
    public static InetEndpoint getInet(Device device) {
        Map map;
        if ((device == null) || ((map = device.routes) == null) || (map.size() == 0)) {
            return null;
        }
        return (InetEndpoint)map.get("inet");
    }

    /**
     * Compares copies of the endpoints with c_2.s. Two nulls count as equal, and a null first
     * argument is replaced by a new InetEndpoint() before the comparison.
     */
    public static boolean isSameInet(InetEndpoint inetEndpoint, InetEndpoint inetEndpoint2) {
        boolean result = false;
        if (inetEndpoint == null) {
            if (inetEndpoint2 == null) {
                result = true;
            } else {
                InetEndpoint inetEndpoint3 = new InetEndpoint();
                if (com.bumptech.glide.c_2.s(inetEndpoint3, inetEndpoint2)) {
                    result = true;
                }
            }
        } else {
            InetEndpoint inetEndpoint3 = new InetEndpoint(inetEndpoint);
            if (com.bumptech.glide.c_2.s(inetEndpoint3, inetEndpoint2)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Copies changed top-level fields and extended info from newDevice into oldDevice in place,
     * then passes the routes to c_2.r. For an explorer with transport id "inet" and a non-null
     * store this runs against that explorer's own record, otherwise against oldDevice. The
     * result's first argument is true when any field or the route step reported a change, the
     * second when the per-explorer path was taken; with either device null both are false.
     */
    public static ProtocolFactory mergeRecords(DiscoveryListener explorer, Device oldDevice, Device newDevice, ServiceStore services) {
        if ((newDevice != null) && (oldDevice != null)) {
            /*update existing device info but not update services*/
            boolean found = false;
            if (!StringUtils.areEqual(oldDevice.friendlyName, newDevice.friendlyName)) {
                oldDevice.friendlyName = newDevice.friendlyName;
                found = true;
            }
            if (!StringUtils.areEqual(oldDevice.accountId, newDevice.accountId)) {
                oldDevice.accountId = newDevice.accountId;
                found = true;
            }
            if (!StringUtils.areEqual(oldDevice.extraData, newDevice.extraData)) {
                oldDevice.extraData = newDevice.extraData;
                found = true;
            }
            int oldType = oldDevice.deviceType;
            int newType = newDevice.deviceType;
            if (oldType != newType) {
                oldDevice.setDeviceType(newType);
                found = true;
            }
            // A null new extended info keeps the old one. A null old one is replaced by the new
            // object itself, which both devices then share; otherwise each differing field is
            // copied.
            ExtendedInfo newInfo = newDevice.exInfo;
            boolean exInfoChanged;
            if (newInfo == null) {
                com.facebook.internal.i_2.b("WPDeviceUtil",
                        "updateDeviceExtendedInfo: new ExInfo is null, keeping old.", null);
                exInfoChanged = false;
            } else {
                ExtendedInfo oldInfo = oldDevice.exInfo;
                if (oldInfo == null) {
                    com.facebook.internal.i_2.b("WPDeviceUtil",
                            "updateDeviceExtendedInfo: old ExInfo is null, replacing with new.", null);
                    oldDevice.exInfo = newDevice.exInfo;
                    exInfoChanged = true;
                } else {
                    boolean fieldsChanged = false;
                    if (!StringUtils.areEqual(oldInfo.deviceClassMajor, newInfo.deviceClassMajor)) {
                        oldInfo.deviceClassMajor = newInfo.deviceClassMajor;
                        fieldsChanged = true;
                    }
                    if (!StringUtils.areEqual(oldInfo.deviceClassMinor, newInfo.deviceClassMinor)) {
                        oldInfo.deviceClassMinor = newInfo.deviceClassMinor;
                        fieldsChanged = true;
                    }
                    if (!StringUtils.areEqual(oldInfo.manufacturer, newInfo.manufacturer)) {
                        oldInfo.manufacturer = newInfo.manufacturer;
                        fieldsChanged = true;
                    }
                    if (!StringUtils.areEqual(oldInfo.model, newInfo.model)) {
                        oldInfo.model = newInfo.model;
                        fieldsChanged = true;
                    }
                    if (!StringUtils.areEqual(oldInfo.osMajor, newInfo.osMajor)) {
                        oldInfo.osMajor = newInfo.osMajor;
                        fieldsChanged = true;
                    }
                    if (!StringUtils.areEqual(oldInfo.osMinor, newInfo.osMinor)) {
                        oldInfo.osMinor = newInfo.osMinor;
                        fieldsChanged = true;
                    }
                    // When both sides have entries, capabilities are merged rather than replaced:
                    // each key of the new map overwrites a different old value, and keys found
                    // only in the old map stay. Old {a=1, c=3} and new {a=2} give {a=2, c=3} with
                    // capsChanged true. An empty or missing new map keeps the old one, and an
                    // empty or missing old map is replaced by the new Dictionary object.
                    Dictionary newCaps = newInfo.capabilities;
                    Map newEntries;
                    if (newCaps != null) {
                        newEntries = newCaps.entries;
                    } else {
                        newEntries = null;
                    }
                    boolean capsChanged;
                    if (newEntries != null && !newEntries.isEmpty()) {
                        Dictionary oldCaps = oldInfo.capabilities;
                        Map oldEntries;
                        if (oldCaps != null) {
                            oldEntries = oldCaps.entries;
                        } else {
                            oldEntries = null;
                        }
                        if (oldEntries != null && !oldEntries.isEmpty()) {
                            capsChanged = false;
                            for (String key : (Set<String>) newEntries.keySet()) {
                                String newValue = (String) newEntries.get(key);
                                String oldValue = (String) oldEntries.get(key);
                                if (!StringUtils.areEqual(oldValue, newValue)) {
                                    if (oldCaps.entries == null) {
                                        oldCaps.entries = new HashMap<>();
                                    }
                                    oldCaps.entries.put(key, newValue);
                                    com.facebook.internal.i_2.b("WPDeviceUtil",
                                            f5_2.n(new StringBuilder("updateDeviceExtendedInfoCapabilities: updating value for key=")
                                            .append(key), " from=", oldValue, " to=", newValue), null);
                                    capsChanged = true;
                                }
                            }
                        } else {
                            com.facebook.internal.i_2.b("WPDeviceUtil",
                                    "updateDeviceExtendedInfoCapabilities: old dictionary is empty, replacing with new.",
                                    null);
                            oldInfo.capabilities = newCaps;
                            capsChanged = true;
                        }
                    } else {
                        com.facebook.internal.i_2.b("WPDeviceUtil",
                                "updateDeviceExtendedInfoCapabilities: new dictionary is empty, keeping old.", null);
                        capsChanged = false;
                    }
                    exInfoChanged = capsChanged | fieldsChanged;
                }
            }
            boolean changed = found | exInfoChanged;
            String explorerType = explorer.getTransportId();
            boolean routesMerged;
            boolean isInet;
            if ((services != null) && ("inet".equals(explorerType))) {
                // The per-explorer record is created on first use, so this merge can add an entry
                // to records.
                Device record = services.getOrCreateRecord(explorer.getExplorerId());
                routesMerged = com.bumptech.glide.c_2.r(record, newDevice, explorerType);
                isInet = true;
            } else {
                routesMerged = com.bumptech.glide.c_2.r(oldDevice, newDevice, explorerType);
                isInet = false;
            }
            return new ProtocolFactory(changed || routesMerged, isInet);
        }
        return new ProtocolFactory(false, false);
    }

    /**
     * Stores a new Device built from the given one, with its routes set to null so that routes
     * come from the per-explorer records. The optional service seeds the services map.
     */
    public ServiceStore(ServiceDescription2 discoveryService, Device device) {
        super();

        if (device != null) {
            this.device = new Device(device);
            this.device.routes = null;
        }
        this.services = new HashMap();
        if (discoveryService != null) {
            this.services.put(discoveryService.sid, discoveryService);
        }
        this.enabledStates = new HashMap();
        this.records = new HashMap();
        this.priorityOrder = new LinkedList();
        // Each addFirst pushes to the front, so the final order is mdns, then tclocal.
        synchronized (this) {
            priorityOrder.clear();
            priorityOrder.addFirst("tclocal");
            priorityOrder.addFirst("mdns");
        }
    }

    /**
     * Picks the explorer to take the inet route from: the first id in priorityOrder among enabled
     * explorers, else among all explorers that have a flag. With tclocal enabled and mdns
     * disabled, tclocal is chosen. When no id matches, the copy keeps only the routes the stored
     * device has.
     */
    public final synchronized Device copyWithInet() {
        Device copy = new Device(device);
        InetEndpoint ep;

        String best = findFirstPreferred(getEnabledServices());
        if (best == null) {
            best = findFirstPreferred(enabledStates.keySet());
        }
        if (best != null) {
            ep = getInet(getOrCreateRecord(best));
            copy.putRoute(ep, "inet");
        }
        return copy;
    }

    /**
     * Returns a new set of the explorer ids whose enabled flag is true.
     */
    public final HashSet getEnabledServices() {
        HashSet result = new HashSet(enabledStates.keySet().size());

        for (String id : (Set<String>) enabledStates.keySet()) {
            if ((Boolean) enabledStates.get(id)) {
                result.add(id);
            }
        }
        return result;
    }

    /**
     * Returns the first id in priority order that the set contains, or null when none does. Ids
     * outside priorityOrder are never returned; in this class ids enter the list only in the
     * constructor.
     */
    public final synchronized String findFirstPreferred(Set available) {
        Iterator it =  priorityOrder.iterator();

        while (it.hasNext()) {
            Object via = it.next();
            if (available.contains(via)) {
                return (String) via;
            }
        }
        return null;
    }

    /**
     * Creates and stores an empty Device for an unknown id, so read paths such as copyWithInet and
     * logExplorers can add entries to records.
     */
    public final synchronized Device getOrCreateRecord(String platform) {
        Device rec = (Device) records.get(platform);
        if (rec == null) {
            rec = new Device();
            records.put(platform, rec);
        }
        return rec;
    }

    /**
     * Looks up the explorer registered under the id and returns a new one-element list holding its
     * transport id, or an immutable empty list when none is registered. The registry instance is
     * read under the ExplorerRegistry class lock.
     */
    public static List getServiceNames(String platformId) {
        ExplorerRegistry registry;
        synchronized (ExplorerRegistry.class) {
            registry = ExplorerRegistry.getInstance();
        }
        DiscoveryListener explorer = (DiscoveryListener) registry.explorers.get(platformId);
        if (explorer == null) {
            return Collections.emptyList();
        }
        List<String> names = new ArrayList<String>();
        names.add(explorer.getTransportId());
        return names;
    }

    /**
     * Builds a copy whose routes are the union of every per-explorer record's routes, followed by
     * the stored device's own routes, which win on equal keys. When two records share a key, the
     * one that wins depends on HashMap iteration order.
     */
    public final Device buildCombinedRecord() {
        Device result = new Device(device);
        Map interfaces = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) records.entrySet()) {
            Device rec = (Device) entry.getValue();
            Map devices = rec.routes;
            if (devices != null) {
                for (Map.Entry ep : (Set<Map.Entry>) devices.entrySet()) {
                    interfaces.put(ep.getKey(), ep.getValue());
                }
            }
        }
        Map devices = device.routes;
        if (devices != null) {
            for (Object elem : devices.entrySet()) {
                Map.Entry ep = (Map.Entry) elem;
                interfaces.put(ep.getKey(), ep.getValue());
            }
        }
        result.routes = interfaces;
        return result;
    }

    /**
     * Trims dd's routes in place to the keys that are transport ids of enabled explorers; a device
     * without routes is left alone. If the only enabled explorer has transport id "inet", only the
     * "inet" route remains.
     */
    public final void filterRoutes(Device dd) {
        if (dd.routeCount() == 0) {
            String msg = com.bumptech.glide.d_2.B(device) + " is enabled but it does not have any routes.";
            com.facebook.internal.i_2.b("DeviceServicesRecord", msg, null);
            return;
        }
        Map eps = dd.routes;
        HashSet keys = getEnabledRouteIds();
        Iterator entry = eps.entrySet().iterator();
        while (entry.hasNext()) {
            Map.Entry ep = (Map.Entry) entry.next();
            if (keys.contains(ep.getKey())) {
                continue;
            }
            entry.remove();
        }
    }

    /**
     * Collects the transport ids of enabled explorers; explorers missing from the registry add
     * nothing.
     */
    public final HashSet getEnabledRouteIds() {
        HashSet result = new HashSet();
        for (String id : (Set<String>) enabledStates.keySet()) {
            if ((Boolean) enabledStates.get(id)) {
                result.addAll(getServiceNames(id));
            }
        }
        return result;
    }

    /**
     * With filtered false, returns the unfiltered copy. With filtered true, returns the copy
     * trimmed by filterRoutes when hasEnabled holds, else null.
     */
    public final synchronized Device getRecord(boolean filtered) {
        Device dd = copyWithInet();
        if ((hasEnabled()) && (filtered)) {
            filterRoutes(dd);
        } else {
            if (!filtered)
                return dd;
            return null;
        }
        return dd;
    }

    /**
     * Unlike getRecord(true), this removes the routes whose keys are transport ids of enabled
     * explorers and keeps the rest. When hasEnabled is false the copy is returned untouched.
     */
    public final synchronized Device getFilteredRecord() {
        Device r = copyWithInet();
        if (!hasEnabled()) {
            return r;
        }
        for (String id : (HashSet<String>) getEnabledRouteIds()) {
            r.routes.remove(id);
        }
        return r;
    }


    /**
     * Returns true when the sid is new or the stored service does not match, and then stores the
     * new instance. A matching service keeps the old instance and returns false.
     */
    public final synchronized boolean putService(ServiceDescription2 service) {
        String id = service.sid;
        if (services.containsKey(id)) {
            ServiceDescription2 old = (ServiceDescription2) services.get(id);
            if (!old.matches(service)) {
                services.put(id, service);
                return true;
            }
            return false;
        }
        services.put(id, service);
        return true;
    }

    /**
     * Returns a new list, so callers can change it without touching the map; its order follows
     * HashMap iteration.
     */
    public final synchronized ArrayList getAllServices() {
        ArrayList<ServiceDescription2> result = new ArrayList<ServiceDescription2>();
        result.addAll(services.values());
        return result;
    }

    /**
     * True when d_2.U accepts the device, or when at least one explorer flag is true.
     */
    public final synchronized boolean hasEnabled() {
        if (com.bumptech.glide.d_2.U(device)) {
            return true;
        }
        Iterator localIterator = this.enabledStates.keySet().iterator();
        boolean bool2;
        do {
            if (!localIterator.hasNext()) {
                return false;
            }
            bool2 = (Boolean) enabledStates.get(localIterator.next());
        } while (!bool2);
        return true;
    }

    /**
     * Returns an empty list when hasEnabled is false. When d_2.U accepts the device, it skips null
     * services, services with an empty sid, sids that d_2.S accepts, and services with the FIRST
     * or SECOND flag bit set; otherwise every stored service is returned.
     */
    public final synchronized ArrayList getServices() {
        ArrayList result = new ArrayList();
        if (hasEnabled()) {
            if (com.bumptech.glide.d_2.U(device)) {
                Iterator localIterator = services.values().iterator();

                while (localIterator.hasNext()) {
                    boolean found = false;
                    ServiceDescription2 service = (ServiceDescription2) localIterator.next();
                    boolean isAct = (service != null) && (!StringUtils.isNullOrEmpty(service.sid)) && (!com.bumptech.glide.d_2.S(service.sid));
                    if (isAct) {
                        if ((service.flags & MjpegServerKt.toMask(new ServiceFlag[]{ServiceFlag.FIRST, ServiceFlag.SECOND})) != 0) {
                            found = true;
                        }
                        if (!found) {
                            result.add(service);
                        }
                    }
                }
            } else {
                result.addAll(this.services.values());
            }
        }
        return result;
    }

    /**
     * Acts only when the explorer is currently enabled, and returns whether it did. After turning
     * the explorer off, if it has a record, disableUnreachable turns off every explorer whose inet
     * endpoint isSameInet reports as different from that record's.
     */
    public final synchronized boolean disable(DiscoveryListener explorer) {
        String id = explorer.getExplorerId();
        if ((this.enabledStates.containsKey(id)) && ((Boolean) this.enabledStates.get(id))) {
            this.enabledStates.put(id, Boolean.valueOf(false));
            if (this.records.containsKey(id))
                disableUnreachable((Device) this.records.get(id));
            return true;
        }
        return false;
    }

    public final boolean setEnabled(String id, Boolean flag) {
       synchronized (this) {
            // An id with no flag counts as disabled, so enabling an unknown id is a change.
            boolean current = this.enabledStates.containsKey(id) ? (Boolean) this.enabledStates.get(id) : Boolean.FALSE;
            if (current != flag.booleanValue()) {
                // The inet-explorer set is taken before the update so its size before and after
                // can be compared.
                TreeSet old = getInetServices();
                enabledStates.put(id, flag);
                // Errors from the metric and logging below are caught, so the flag change stands
                // and true is still returned.
                try {
                    if ((flag) && (getServiceNames(id).contains("inet"))) {
                        String metricName = String.format("%s%s", "INET_DISCOVERY_", id);
                        com.facebook.internal.i_2.h(metricName, TimerEvent.COUNTER, 1.0);
                    }
                    TreeSet explorers = getInetServices();
                    if (old.size() != explorers.size()) {
                        logExplorers(explorers);
                    }
                } catch (Exception e) {
                    com.facebook.internal.i_2.b("DeviceServicesRecord", "Caught error when generating ", e);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the enabled explorers whose transport ids include "inet", sorted by the TreeSet so
     * logExplorers builds its metric name in a fixed order.
     */
    public final TreeSet getInetServices() {
        HashSet enabled = getEnabledServices();
        TreeSet active = new TreeSet();

        Iterator it = enabled.iterator();
        while (it.hasNext()) {
            String svcId = (String) it.next();
            if (getServiceNames(svcId).contains("inet")) {
                active.add(svcId);
            }
        }
        return active;
    }

    /**
     * Counts a metric named after the enabled inet explorers, followed by a label
     * per explorer that relates its inet route to those of the explorers before it.
     */
    public final void logExplorers(TreeSet explorers) {

        // Take explorers a, b and c, where a and c share an inet endpoint and b has another. i=0
        // gets 0, i=1 matches nothing earlier and keeps 1, and i=2 matches k=0 and gets 0, giving
        // INET_EXPLORERS_a_b_c_0.1.0. An empty set gives INET_EXPLORERS_NONENONE.
        StringBuilder buf1 = new StringBuilder();
        if (explorers.size() == 0) {
            buf1.append("NONE");
        } else {
            for (String name : (TreeSet<String>)explorers) {
                buf1.append(name).append("_");
            }
        }
        StringBuilder buf2 = new StringBuilder();
        if (explorers.size() == 0) {
            buf2.append("NONE");
        } else {
            InetEndpoint[] networks = new InetEndpoint[explorers.size()];
            int index = 0;
            for (String name : (TreeSet<String>)explorers) {
                // getOrCreateRecord may add an empty record here for an explorer that has none.
                Device rec = getOrCreateRecord(name);
                InetEndpoint inet = getInet(rec);
                networks[index++] = inet;
            }
            int[] labels = new int[explorers.size()];
            for (int i = 0; i< labels.length; i++) {
                labels[i] = i;
                boolean found = false;
                // Each label is the index of the first earlier explorer with the same endpoint, or
                // its own index when none matches.
                for (int k = 0; (k < i) && (!found); k++) {
                    if (isSameInet(networks[i], networks[k])) {
                        labels[i] = k;
                        found = true;
                    }
                }
                if (i != 0) {
                    buf2.append(".");
                }
                buf2.append(labels[i]);
            }
        }
        String met = String.format("%s%s%s", "INET_EXPLORERS_", buf1, buf2);
        com.facebook.internal.i_2.h(met, TimerEvent.COUNTER, 1.0);
    }

    /**
     * Does nothing when the store has no device. Otherwise every explorer whose record's inet
     * endpoint differs from the given record's, per isSameInet, is marked disabled, and matching
     * explorers keep their flag.
     */
    public final synchronized void disableUnreachable(Device network) {
        if (device != null) {
            InetEndpoint target = getInet(network);

            Iterator it = records.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                InetEndpoint inet = getInet((Device) entry.getValue());
                boolean same = isSameInet(target, inet);
                if (!same) {
                    enabledStates.put(entry.getKey(), Boolean.valueOf(false));
                }
            }
        }
    }

    /**
     * Enables the explorer and then merges the incoming record; active is true only when the
     * explorer was not enabled before. A newly enabled explorer other than tclocal moves to the
     * front of priorityOrder when merged.raw is set. Returns true when the explorer was newly
     * enabled or merged.lenient is set.
     */
    public final boolean mergeAndCheck(DiscoveryListener explorer, Device rec) {
        synchronized (this) {
            boolean active = setEnabled(explorer.getExplorerId(), Boolean.valueOf(true));
            ProtocolFactory merged = mergeRecords(explorer, device, rec, this);
            if (active) {
                if ((merged.raw) &&
                        (!"tclocal".equals(explorer.getExplorerId()))) {
                    String id = explorer.getExplorerId();
                    synchronized (this) {
                        // remove returns false for ids not in the list, so only ids already listed
                        // are moved; the nested lock on this is reentrant.
                        if (priorityOrder.remove(id))
                            priorityOrder.addFirst(id);
                   }
                }
            }
            return ((active) || (merged.lenient));
        }
    }
}
