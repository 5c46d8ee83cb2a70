/*
 * Tracks subscribers to discovered endpoint services and keeps each filter's list of matching
 * endpoints current. subscribe and refresh query the discovery manager's store for the filter's
 * service and test each device with matchFilter. publishServices then hands the resulting list to
 * every callback registered for that filter. updateListeners folds batches of discovery merge
 * results into each filter's last published list. startTimedSearch and searchComplete track which
 * explorers are still searching, so that pending refreshes receive REFRESH_COMPLETE once their
 * explorers finish.
 */
package app.discovery2;

import strings.StringUtils;
import android.support.v4.media.session.s_2;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.ConnectionRequest;
import app.device.rpc.ServiceDescription2;
import app.device.rpc.ServiceEndpoint;
import app.device.rpc.ServiceEndpointData;
import app.device.rpc.ServiceMarker;
import app.filter.FilterMatcher;
import app.task.ThreadUtils;
import com.bumptech.glide.d_2;
import com.facebook.internal.i_2;
import com.google.android.gms.internal.auth.l_2;
import errors.DeviceLookupException;
import app.rpc.ServiceProcessor;
import compat.BridgeAdapter;
import discovery.DiscoveryManager2;
import app.core.BaseService;
import binding.ActivityBinding;
import manager.DeviceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.RejectedExecutionException;

public final class EndpointDiscoveryService extends BaseService implements ServiceEndpoint {
    /**
     * Delay in milliseconds, 60000 or one minute, before SearchTimeoutTask runs after
     * scheduleSearchComplete.
     */
    public static final int DISCOVERY_TIMEOUT_MS = 60000;
    public static final DeviceManager LISTENER_POOL = new DeviceManager(10);
    public static final ServiceDescription2 ENDPOINT_SERVICE = new ServiceDescription2("amzn.endpoint", 3, (short) 1);
    /**
     * Holds per-callback dispatch data; invokeCallback needs an entry here to run a callback, and
     * unsubscribe removes the callback from it once no filter lists it.
     */
    public final s_2 callbackCache;
    /**
     * Holds the filter-to-callbacks table and each filter's last published endpoint list; its
     * monitor guards every read or change of both.
     */
    public final l_2 filterCallbacks;
    /**
     * Compared with each target device in matchFilter's household and account checks.
     */
    public Device localDevice;
    /**
     * Explorer ids whose timed search is in progress, kept without duplicates; its monitor also
     * guards pendingRefreshes.
     */
    public final ArrayList refreshingIds = new ArrayList();
    /**
     * ServiceConfig entries waiting for their explorers to finish; searchComplete removes and
     * completes them, and unsubscribe drops those of a removed callback.
     */
    public final ArrayList pendingRefreshes = new ArrayList();
    public final RegistrarService registrar;
    /**
     * The single pending search-complete timer, replaced on each scheduleSearchComplete call.
     */
    public Timer searchTimer = null;

    @Override
    public final Object getPayload() {
        return this;
    }

    public EndpointDiscoveryService(RegistrarService registrar, s_2 callbackCache) {
        this.registrar = registrar;
        this.callbackCache = callbackCache;
        this.filterCallbacks = new l_2(7);
    }

    /**
     * Cancels the previous timer before creating a new one, so repeated calls push the completion
     * back instead of stacking timeout tasks; each call starts a new Timer thread.
     */
    public static void scheduleSearchComplete(EndpointDiscoveryService service) {
        Timer previousTimer = service.searchTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        Timer timer = service.searchTimer = new Timer("ServiceDiscoveryTimer");
        timer.schedule(new SearchTimeoutTask(service), DISCOVERY_TIMEOUT_MS);
        i_2.b("EndpointDiscoveryService", String.format("scheduled search complete, %d", DISCOVERY_TIMEOUT_MS), null);
    }

    @Override
    public final Class[] getRequiredClasses() {
        return new Class[]{ServiceMarker.class};
    }

    @Override
    public final ServiceDescription2 getDefaultService() {
        return ENDPOINT_SERVICE;
    }

    @Override
    public final ServiceProcessor getProcessor() {
        return new BridgeAdapter(this, 19);
    }

    /**
     * An IllegalArgumentException from registration is only logged, so subscribe still records the
     * filter and callback pair even if this step fails.
     */
    public final void addListener(DeviceCallback callback) {
        try {
            this.callbackCache.a(callback, LISTENER_POOL, ServiceMarker.class);
        } catch (IllegalArgumentException e) {
            i_2.k("EndpointDiscoveryService", "Illegal add listener argument: " + d_2.A(callback) + " Reason:" + e.getMessage(), null);
        }
    }

    /**
     * Null filter or callback throws IllegalArgumentException. A callback already registered for
     * an equal filter is not added twice, but the any-account check, timed search and publish
     * still run, so subscribing again restarts the search and resends the current list.
     */
    public final void subscribe(HashMap filterParams, DeviceCallback callback) {
        if (filterParams == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        } else if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        } else {
            // Takes the discovery manager lock before filterCallbacks, the same order refresh
            // uses; getServicesForFilter takes the manager lock again, which Java allows because
            // monitors are reentrant.
            synchronized (((DiscoveryManager2) this.registrar.discoveryManager.delegate).lock) {
                synchronized (this.filterCallbacks) {
                    FilterMatcher filterMatcher = new FilterMatcher(filterParams);
                    if (!this.filterCallbacks.u(filterMatcher).contains(callback)) {
                        addListener(callback);
                        this.filterCallbacks.r(filterMatcher, callback);
                    }
                    enableAnyAccountSearch(filterMatcher);
                    startTimedSearch(filterMatcher, callback);
                    List<ServiceEndpointData> services = getServicesForFilter(filterMatcher);
                    publishServices(filterMatcher, services);
                }
            }
        }
    }

    /**
     * Returns one ServiceEndpointData per stored connection whose device passes matchFilter, or an
     * empty list when the filter names no service. Only the first service description of each
     * connection is used, and no transports are filtered, so each entry's channels are the
     * filter's requested channel list.
     */
    public final List<ServiceEndpointData> getServicesForFilter(FilterMatcher filter) {
        String serviceName = filter.getServiceIdentifier();

        if (StringUtils.isEmpty(serviceName)) {
            return Collections.emptyList();
        }

        DiscoveryManager2 discoveryManager = (DiscoveryManager2) this.registrar.discoveryManager.delegate;

        List<ConnectionRequest> connectionList;

        // Only the store read happens under the manager's lock; the matching below works on the
        // returned list.
        synchronized (discoveryManager.lock) {
            connectionList = ((s_2) discoveryManager.store).x(serviceName);
        }

        ArrayList<ServiceEndpointData> newData = new ArrayList<>();
        ArrayList<Device> matchedDevices = new ArrayList<>();
        for (ConnectionRequest connection : connectionList) {
            Device device = connection.device;
            ServiceDescription2 entry = (ServiceDescription2) connection.services.get(0);
            RegistryProvider matchResult = matchFilter(filter, device, Collections.emptyList(), false);

            if (RegistryProvider.hasEntries(matchResult)) {
                i_2.b("EndpointDiscoveryService", String.format("getServicesForFilter: adding: Device: %s, Description: %s, channel: %s", new Object[]{d_2.B(device), entry, (List) matchResult.cursor}), null);
                newData.add(new ServiceEndpointData(device, entry, (List) matchResult.cursor));
                // A device with several matching connections gets several entries but is passed to
                // the connectivity check only once.
                if (!matchedDevices.contains(device)) {
                    matchedDevices.add(device);
                }
            } else {
                i_2.b("EndpointDiscoveryService", "getServicesForFilter: did not pass filter, uuid=" + device.uuid, null);
            }
        }

        // Connectivity failures are only logged; the matched data is returned either way.
        try {
            this.registrar.verifyConnectivity(matchedDevices);
        } catch (DeviceLookupException e) {
            i_2.c("EndpointDiscoveryService", "Exception in verifying connectivity with registrar", e);
        }

        return newData;
    }

    /**
     * Sends event and the endpoint list carr to one callback through its cached executor. A copy
     * of the callback is dispatched, and its device is replaced by the one found for the same uuid
     * when that lookup returns non-null. The result is queued, rejected by the executor and
     * logged, or, with no cache entry, the callback is unsubscribed from this filter so later
     * publishes skip it.
     */
    public final void invokeCallback(DeviceCallback callback, FilterMatcher filter, RefreshEvent event, List carr) {
        // A null callback throws NullPointerException here, before any other work.
        callback.getClass();

        final DeviceCallback callbackClone = new DeviceCallback(callback);
        Device targetDevice = d_2.x(callbackClone.device.uuid);

        if (targetDevice == null) {
            i_2.b("WhisperLinkUtil", "Cannot refresh device " + d_2.B(callbackClone.device) + " as it is not present in Registrar.", null);
        } else {
            callbackClone.device = targetDevice;
        }

        // The binding carries both the copy and the original callback.
        ActivityBinding binding = new ActivityBinding(this, event, callbackClone, filter, carr, callback);

        s_2 callbackCache = this.callbackCache;
        CallbackConnectionCache callbackConnectionCache = callbackCache.v(callbackClone);
        // 1: dispatched, 2: rejected by the executor, 3: no cached callback data
        int invokeResult;

        if (callbackConnectionCache != null) {
            try {
                callbackConnectionCache.executor.execute(new CallbackConnectionTask(callbackCache, callbackClone, binding, callbackConnectionCache, 0));
                invokeResult = 1;
            } catch (RejectedExecutionException e) {
                i_2.g("CallbackConnectionCache", "couldn't invoke callback on executor. reason: " + e.getMessage(), null);
                invokeResult = 2;
            }
        } else {
            i_2.g("CallbackConnectionCache", "No callback data found when trying to invoke callback: " + d_2.A(callbackClone), null);
            invokeResult = 3;
        }

        if (invokeResult == 3) {
            unsubscribe(filter, callback);
        } else if (invokeResult == 2) {
            i_2.k("EndpointDiscoveryService", "RejectedExecutionException when invokeCachedCallbackForDevice for " + d_2.A(callback), null);
        }
    }

    /**
     * Decides whether targetDevice passes filter and which channels to report. When sameHousehold
     * is true, a device without a cloud route must pass the comparison with localDevice; otherwise
     * sameAccount alone requires that comparison. A failed check returns a RegistryProvider with
     * none of its channel lists set.
     */
    public final RegistryProvider matchFilter(FilterMatcher filter, Device targetDevice, List transports, boolean filterTransports) {
        Boolean sameHousehold = filter.sameHousehold;
        if (sameHousehold) {
            Device localDevice = this.localDevice;
            if (sameHousehold.booleanValue() && !targetDevice.routes.containsKey("cloud") && 1337 != d_2.E(targetDevice, localDevice)) {
                return new RegistryProvider();
            }
        } else {
            Device localDevice = this.localDevice;
            if (filter.sameAccount.booleanValue() && 1337 != d_2.E(targetDevice, localDevice)) {
                return new RegistryProvider();
            }
        }
        // holder gets the usable channels and cursor the requested ones. With no Channels entry,
        // holder is every route key of the device and cursor is empty; otherwise holder keeps only
        // the requested channels the device has routes for.
        List channel = FilterMatcher.splitChannels((String) filter.filterParams.get("Channels"));
        List arrayList = channel.isEmpty() ? new ArrayList(targetDevice.routes.keySet()) : new ArrayList(channel);
        int j;
        if (!channel.isEmpty()) {
            for (j = arrayList.size() - 1; j >= 0; j--) {
                if (!targetDevice.routes.containsKey(arrayList.get(j))) {
                    arrayList.remove(j);
                }
            }
            // Moves the first usable channel to the front of the request. Example: Channels
            // inet,cloud on a device with only a cloud route gives holder [cloud] and cursor
            // [cloud, inet].
            if (channel.size() > 1 && !arrayList.isEmpty()) {
                channel.remove(arrayList.get(0));
                channel.add(0, arrayList.get(0));
            }
        }
        RegistryProvider matchResult = new RegistryProvider();
        matchResult.initializing = true;
        matchResult.cursor = channel;
        matchResult.holder = arrayList;
        // With filterTransports set, source is holder minus the given transports, which are the
        // changed routes; updateListeners uses it to see whether any usable channel was left
        // unchanged.
        if (filterTransports) {
            matchResult.source = new ArrayList(arrayList);
            for (j = ((List) matchResult.source).size() - 1; j >= 0; j--) {
                if (transports.contains(((List) matchResult.source).get(j))) {
                    ((List) matchResult.source).remove(j);
                }
            }
        }
        return matchResult;
    }

    /**
     * Applies a batch of merge results to every registered filter, starting from a copy of the
     * filter's last published list. A lost service removes the device's entry, a found service
     * appends an entry, and a device, route or service change replaces the entry. A filter is
     * republished only when found shows that something changed.
     */
    public final void updateListeners(ArrayList mergeResultList) {
        boolean found;
        synchronized (this.filterCallbacks) {
            for (FilterMatcher filterMatcher : (Set<FilterMatcher>) ((ConcurrentMap) this.filterCallbacks.c).keySet()) {
                ArrayList updatedList = new ArrayList();
                updatedList.addAll((List) ((ConcurrentMap) this.filterCallbacks.d).get(filterMatcher));
                ArrayList addList = new ArrayList();
                found = false;
                Iterator it = mergeResultList.iterator();
                while (it.hasNext()) {
                    ServiceDescription2 serviceDescription2;
                    List transportChannels;
                    RegistryProvider matchResult;
                    MergeResult mergeResult = (MergeResult) it.next();
                    // A lost service takes precedence over every other change in the same result;
                    // found is set only if the device actually had an entry.
                    Map lostServices = mergeResult.svcLost != null ? mergeResult.svcLost : Collections.emptyMap();
                    if (lostServices.containsKey(filterMatcher.getServiceIdentifier())) {
                        if (removeRefreshEntry(mergeResult.rec.device.uuid, updatedList) != null) {
                            found = true;
                        }
                        continue;
                    }

                    serviceDescription2 = (ServiceDescription2) (mergeResult.svcFound != null ? mergeResult.svcFound : Collections.emptyMap()).get(filterMatcher.getServiceIdentifier());
                    if (serviceDescription2 != null) {
                        // Found services are matched without transport filtering; a device that
                        // fails the filter is skipped and leaves found unchanged.
                        if (mergeResult.routesChanged == null) {
                            transportChannels = Collections.emptyList();
                        } else {
                            transportChannels = mergeResult.routesChanged;
                        }

                        matchResult = matchFilter(filterMatcher, mergeResult.rec.device, transportChannels, false);

                        if (!RegistryProvider.hasEntries(matchResult)) {
                            continue;
                        }
                        updatedList.add(new ServiceEndpointData(mergeResult.rec.device, serviceDescription2, (List) matchResult.cursor));
                    } else {
                        // A service that was not reported as found is handled only if the device
                        // changed, its routes changed, or this filter's service changed.
                        if (!mergeResult.deviceChanged) {
                            List routes = mergeResult.routesChanged != null ? mergeResult.routesChanged : Collections.emptyList();
                            if (routes.isEmpty()) {
                                Map changedServices = mergeResult.svcChanged != null ? mergeResult.svcChanged : Collections.emptyMap();
                                if (!changedServices.containsKey(filterMatcher.getServiceIdentifier())) {
                                    continue;
                                }
                            }
                        }

                        // Takes the description from the device record; when the record has no
                        // service with this id, the result is skipped.
                        for (ServiceDescription2 element : (List<ServiceDescription2>) mergeResult.rec.services) {
                            if (element.sid.equals(filterMatcher.getServiceIdentifier())) {
                                serviceDescription2 = element;
                                break;
                            }
                        }

                        if (serviceDescription2 == null) {
                            continue;
                        }

                        // The old entry is removed first; whether it existed decides whether
                        // matchFilter computes source.
                        ServiceEndpointData removed = removeRefreshEntry(mergeResult.rec.device.uuid, updatedList);
                        found |= removed != null;

                        if (mergeResult.routesChanged == null) {
                            transportChannels = Collections.emptyList();
                        } else {
                            transportChannels = mergeResult.routesChanged;
                        }

                        matchResult = matchFilter(filterMatcher, mergeResult.rec.device, transportChannels, removed != null);

                        if (!RegistryProvider.hasEntries(matchResult)) {
                            continue;
                        }

                        ServiceEndpointData endpointData = new ServiceEndpointData(mergeResult.rec.device, serviceDescription2, (List) matchResult.cursor);

                        // A replaced entry goes to addList when all its usable channels are among
                        // the changed routes or its service changed; otherwise it goes straight
                        // back into the list.
                        if (removed != null) {
                            if (((List) matchResult.source).isEmpty() || (mergeResult.svcChanged != null ? mergeResult.svcChanged : Collections.emptyMap()).containsKey(filterMatcher.getServiceIdentifier())) {
                                addList.add(endpointData);
                            } else {
                                updatedList.add(endpointData);
                            }
                        } else {
                            updatedList.add(endpointData);
                        }
                    }
                    found = true;
                }
                if (found) {
                    // Entries in addList are held back at first: listeners get the list without
                    // them and then the full list, so those devices appear removed and then added
                    // again. The snapshot copy is needed because publishServices keeps the list
                    // object it receives, and updatedList grows afterwards.
                    if (!addList.isEmpty()) {
                        ArrayList snapshot = new ArrayList();
                        snapshot.addAll(updatedList);
                        publishServices(filterMatcher, snapshot);
                        updatedList.addAll(addList);
                    }
                    publishServices(filterMatcher, updatedList);
                }
            }
        }
    }

    /**
     * Stores arrayList as the filter's latest list, keeping the same list object, then sends
     * SERVICE_UPDATE with it to each callback of the filter. A filter with no callbacks still has
     * its list stored, and only a warning is logged.
     */
    public final void publishServices(FilterMatcher filterMatcher, List arrayList) {
        l_2 filterCallbacks = this.filterCallbacks;

        ((ConcurrentMap) filterCallbacks.d).put(filterMatcher, arrayList);

        RefreshEvent event = RefreshEvent.SERVICE_UPDATE;

        // Retrieves callbacks for the filter
        List callbacks = filterCallbacks.u(filterMatcher);
        if (callbacks.isEmpty()) {
            i_2.k("EndpointDiscoveryService", String.format("There is no callback for filter:%s", new Object[]{filterMatcher}), null);
        } else {
            i_2.b("EndpointDiscoveryService", String.format("Listener count for %s is %d", new Object[]{filterMatcher, Integer.valueOf(callbacks.size())}), null);
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                invokeCallback((DeviceCallback) it.next(), filterMatcher, event, arrayList);
            }
        }
    }
 
    /**
     * Restarts the timed search for a known filter and callback pair and republishes fresh
     * results. Returns false and changes nothing when the filter is not a proximity filter or the
     * callback is not registered for it. Null arguments throw IllegalArgumentException.
     */
    public final boolean refresh(HashMap hashMap, DeviceCallback callback) {
        i_2.g("EndpointDiscoveryService", String.format("refresh: %s", new Object[]{hashMap}), null);

        if (hashMap == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        } else if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        } else {
            FilterMatcher filterMatcher = new FilterMatcher(hashMap);

            if (!filterMatcher.isProximityFilter()) {
                i_2.b("EndpointDiscoveryService", "Skip refresh. Not a timed search", null);
                return false;
            } else {
                synchronized (((DiscoveryManager2) this.registrar.discoveryManager.delegate).lock) {
                    synchronized (this.filterCallbacks) {
                        if (!this.filterCallbacks.u(filterMatcher).contains(callback)) {
                            i_2.b("EndpointDiscoveryService", "Skip refresh. Do not know the filter/callback", null);
                            return false;
                        }

                        ((ConcurrentMap) this.filterCallbacks.d).remove(filterMatcher);
                        // The cached list was just dropped, so the list published below comes only
                        // from the fresh store query.
                        startTimedSearch(filterMatcher, callback);

                        List<ServiceEndpointData> serviceList = getServicesForFilter(filterMatcher);
                        publishServices(filterMatcher, serviceList);

                        return true;
                    }
                }
            }
        }
    }

    /**
     * Removes one filter and callback pair and drops the callback's pending refreshes for this
     * filter. The callback leaves callbackCache only when no filter lists it any more. A null
     * callback throws IllegalArgumentException.
     */
    public final void unsubscribe(FilterMatcher filter, DeviceCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        
        synchronized (this.filterCallbacks) {
            this.filterCallbacks.z(filter, callback);
            // Checks every filter's callback list, so the cache entry stays while any other filter
            // still uses this callback.
            Iterator it = ((ConcurrentMap) this.filterCallbacks.c).values().iterator();
            boolean flag = false;
            while (it.hasNext()) {
                if (((List) it.next()).contains(callback)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                try {
                    this.callbackCache.O(callback);
                } catch (IllegalArgumentException e) {
                    i_2.k("EndpointDiscoveryService", "Illegal remove listener argument: " + d_2.A(callback) + " Reason:" + e.getMessage(), null);
                }
            }
        }

        // pendingRefreshes is guarded by the refreshingIds monitor, as in searchComplete.
        // ServiceConfig.timer holds the filter, and client is compared with deepEquals, not by
        // identity.
        synchronized (this.refreshingIds) {
            Iterator it2 = this.pendingRefreshes.iterator();

            while (it2.hasNext()) {
                ServiceConfig serviceConfig = (ServiceConfig) it2.next();

                if (serviceConfig.timer.equals(filter) && callback.deepEquals(serviceConfig.client)) {
                    it2.remove();
                }
            }
        }
    }

    /**
     * Turns on the any-account search when some registered filter does not require the same
     * account. A filter that lists channels skips this unless at least one channel is in
     * EXCLUDED_TRANSPORTS, while a missing or empty Channels entry goes on to the scan. This
     * method only ever posts the switch turned on, never off.
     */
    public final void enableAnyAccountSearch(FilterMatcher filterMatcher) {
        Object[] objArr = new Object[1];
        List channels = FilterMatcher.splitChannels((String) filterMatcher.filterParams.get("Channels"));
        objArr[0] = channels;
        i_2.b("FilterMatcher", String.format("isActiveSearchOnly gets channels: %s", objArr), null);

        if (!(channels == null || channels.isEmpty())) {
            // removeAll returns true only when at least one listed channel was an excluded
            // transport.
            if (!channels.removeAll(FilterMatcher.EXCLUDED_TRANSPORTS)) {
                i_2.b("EndpointDiscoveryService", String.format("skip passive all account search: %s", new Object[]{filterMatcher}), null);
                return;
            }
        }

        boolean any_account = false;
        
        // The scan includes the filter just subscribed, because subscribe records it before
        // calling this method.
        synchronized (this.filterCallbacks) {
            Iterator it = ((ConcurrentMap) this.filterCallbacks.c).keySet().iterator();
            while (it.hasNext()) {
                if (!((FilterMatcher) it.next()).sameAccount) {
                    any_account = true;
                    break;
                }
            }
        }
        Object[] any = new Object[1];
        any[0] = Boolean.valueOf(any_account);
        i_2.b("EndpointDiscoveryService", String.format("turnOnAnyAccountSearch, any account: %b", any), null);
        if (any_account) {
            ThreadUtils.runOnMainThread("EndpointDiscoveryService_acctOn", new DispatchRunnable(0, this, any_account));
        }
    }

    /**
     * Marks explorerId's search as finished and completes the pending refreshes whose explorers
     * are all done. A null id finishes every pending refresh; a non-null id is ignored unless it
     * is still in refreshingIds, so a second call for the same id does nothing. Example: a refresh
     * waiting on explorers A and B stays pending after A and completes after B.
     */
    public final void searchComplete(final String explorerId) {
        List timeoutRefreshes = new ArrayList();
        synchronized (this.refreshingIds) {
            if (explorerId == null || this.refreshingIds.remove(explorerId)) {
                i_2.b("EndpointDiscoveryService", String.format("searchComplete with %s, refreshingExplorerIds is now: %s", new Object[]{explorerId, this.refreshingIds}), null);
                Iterator it = this.pendingRefreshes.iterator();
                while (it.hasNext()) {
                    ServiceConfig serviceConfig = (ServiceConfig) it.next();
                    if (explorerId == null) {
                        serviceConfig.listeners.clear();
                    } else {
                        serviceConfig.listeners.remove(explorerId);
                    }
                    i_2.b("EndpointDiscoveryService", String.format("updated activeExplorerIds to %s for filter %s", new Object[]{serviceConfig.listeners, serviceConfig.timer}), null);
                    if (serviceConfig.listeners.isEmpty()) {
                        timeoutRefreshes.add(serviceConfig);
                        it.remove();
                    }
                }
            }
        }
        // REFRESH_COMPLETE callbacks run after the lock is released and carry a null endpoint
        // list.
        Iterator it2 = timeoutRefreshes.iterator();
        while (it2.hasNext()) {
            ServiceConfig serviceConfig2 = (ServiceConfig) it2.next();
            invokeCallback(serviceConfig2.client, serviceConfig2.timer, RefreshEvent.REFRESH_COMPLETE, null);
        }
    }

    /**
     * Marks the explorers that serve the filter's active transports as refreshing and posts the
     * search start to the main thread. Nothing happens when the filter is neither a proximity
     * filter nor has active transports. A proximity filter without transports still posts the
     * task, with no explorer ids.
     */
    public final void startTimedSearch(final FilterMatcher filter, final DeviceCallback callback) {
        List explorerIds;
        Object[] objArr = new Object[3];
        objArr[0] = filter;
        boolean isTimedSearch = filter.isProximityFilter();
        List<String> transports = filter.getActiveTransports();
        objArr[1] = isTimedSearch;
        objArr[2] = transports;
        i_2.b("EndpointDiscoveryService", String.format("turn on timed search, filter: %s, isTimedSearch %b, activeTransports %s", objArr), null);
        if (!isTimedSearch && transports.isEmpty()) {
            return;
        }

        if (transports == null || transports.isEmpty()) {
            explorerIds = Collections.emptyList();
        } else {
            explorerIds = new ArrayList(transports.size());
            for (String id : transports) {
                // Ids are collected without removing duplicates; only refreshingIds below keeps
                // them unique.
                for (DiscoveryListener explorer : DiscoveryManager2.explorersForTransport(id)) explorerIds.add(explorer.getExplorerId());
            }
        }

        ArrayList resultlist = new ArrayList(explorerIds);
        
        synchronized (this.refreshingIds) {
            Iterator it = resultlist.iterator();
            while (it.hasNext()) {
                String id2 = (String) it.next();
                if (!this.refreshingIds.contains(id2)) {
                    this.refreshingIds.add(id2);
                }
            }
        }
        // The task gets the full id list, including ids that were already refreshing for another
        // search.
        ThreadUtils.runOnMainThread("EndpointDiscoveryService_tmdOn", new CallbackConnectionTask(this, callback, filter, resultlist));
    }

    /**
     * Removes and returns the first entry for deviceId, or null when none matches; any later
     * entries for the same device stay in the list.
     */
    public static ServiceEndpointData removeRefreshEntry(String deviceId, ArrayList list) {
        int i = 0;
        int s = list.size();

        while (i < s) {
            Object entry = list.get(i);

            if (deviceId.equals(((ServiceEndpointData) entry).device.uuid)) {
                return (ServiceEndpointData) list.remove(i);
            }
            
            i++;
        }

        return null;
    }
}
