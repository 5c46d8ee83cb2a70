/*
 * Performs one queued action on the JmdnsManager2 engine held by the shared AnnouncementState,
 * chosen by the opcode JmdnsManager passes in. 0 stops and tears down JmDNS, 1 refreshes the
 * service listener, 2 stops searching, 3 clears the discovered cache, and any other value clears
 * the cache kept for DiscoveryManager2. Every case first checks the started flag and only logs
 * when it is false, so these actions do nothing on an engine that is not started.
 */
package app.discovery;

import com.facebook.internal.i_2;

import app.task.TimerEvent;

import app.discovery2.DiscoveryListener;
import app.discovery2.Discoverer;
import app.discovery2.RegistrarService;

import java.io.IOException;

import app.device.rpc.MjpegServerKt;
import app.device.rpc.ServiceDescription2;

import callbacks.ExplorerCallback;

import discovery.DiscoveryManager2;

import announcement.AnnouncementState;

public final class JmdnsManagerTask implements Runnable {
    public final int opcode;
    public final AnnouncementState manager;

    public JmdnsManagerTask(AnnouncementState jmdnsManager, int i) {
        this.opcode = i;
        this.manager = jmdnsManager;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        AnnouncementState jmdnsManager = this.manager;
        switch (i) {
            case 0:
                // A repeated stop does nothing: the second one finds started false and only logs.
                if (!jmdnsManager.started) {
                    i_2.g("JmdnsManager", "Ignoring stop, already stopped.", null);
                    return;
                }
                JmdnsManager2 jmdnsManager2 = (JmdnsManager2) jmdnsManager.engine;

                jmdnsManager2.lastSnapshot = null;
                jmdnsManager2.lastDeviceInfo = null;

                // Each teardown step has its own catch, so a failure to unregister does not
                // prevent the close. The multicast lock is released in finally, even when close
                // throws.
                try {
                    jmdnsManager2.jmDns.unregisterAllServices();
                } catch (Exception e) {
                    i_2.c("JmdnsManager", "failed unregistering service", e);
                }
                try {
                    i_2.g("JmdnsManager", "Stopping JMDNS", null);
                    jmdnsManager2.jmDns.close();
                } catch (Exception e2) {
                    i_2.c("JmdnsManager", "Failed to stop JMDNS", e2);
                    // A failed close also increments the JMDNS_STOP_FAILURE counter by 1.
                    i_2.h("JMDNS_STOP_FAILURE", TimerEvent.COUNTER, 1.0d);
                } finally {
                    jmdnsManager2.releaseMulticastLock();
                }
                // discoverer and serviceConfig are read before they are nulled below, so the
                // stopped notification still receives them; it is sent even after a failed close.
                Discoverer discoverer = jmdnsManager2.discoverer;
                RegistrarService deviceRegistry = jmdnsManager2.serviceConfig;
                MjpegServerKt.onExplorerStopped(jmdnsManager2.hostInfo, discoverer, deviceRegistry);
                jmdnsManager2.clearAllCache();
                jmdnsManager2.jmDns = null;
                jmdnsManager2.discoverer = null;
                jmdnsManager2.deviceInfoProvider = null;
                jmdnsManager2.serviceConfig = null;
                jmdnsManager2.clearCache();
                // started is cleared last, once every reference has been dropped.
                jmdnsManager.started = false;
                return;
            case 1:
                if (!jmdnsManager.started) {
                    i_2.c("JmdnsManager", "Out of Order search call. This should not happen", null);
                    return;
                }
                ((JmdnsManager2) jmdnsManager.engine).refreshServiceListener();
                return;
            case 2:
                if (!jmdnsManager.started) {
                    i_2.c("JmdnsManager", "Out of Order stopSearch call. This should not happen", null);
                    return;
                } else {
                    JmdnsManager2 engine = (JmdnsManager2) jmdnsManager.engine;
                    engine.getClass();
                    try {
                        // The listener is removed only if one is registered, then nulled, so a
                        // second stopSearch skips the removal.
                        if (engine.serviceListener != null) {
                            engine.jmDns.removeServiceListener(engine.registeredServiceType, engine.serviceListener);
                            engine.serviceListener = null;
                        }
                    } catch (Exception e) {
                        i_2.c("JmdnsManager", "failed removing service listener", e);
                    }
                    // The search is still marked stopped and code 9 broadcast when the removal
                    // threw, because the catch above only logs.
                    RegistrarService registrarService = (RegistrarService) ((DiscoveryManager2) engine.discoverer).owner;
                    registrarService.getClass();
                    DiscoveryListener hostInfo = engine.hostInfo;
                    String explorerId = hostInfo.getExplorerId();
                    registrarService.searchState.markStopped(explorerId);
                    ExplorerCallback callback = new ExplorerCallback(registrarService, hostInfo, 9);
                    ServiceDescription2 description = RegistrarService.registrarDescription;
                    registrarService.notifyListeners(callback);
                    return;
                }
            case 3:
                if (!jmdnsManager.started) {
                    i_2.c("JmdnsManager", "Out of Order clearDiscoveredCache call. This should not happen", null);
                    return;
                }
                ((JmdnsManager2) jmdnsManager.engine).clearAllCache();
                return;
            // Opcode 4 from clearCacheForDiscoveryManager2 lands here, as would any value outside
            // 0 to 3.
            default:
                if (!jmdnsManager.started) {
                    i_2.c("JmdnsManager", "Out of Order clearCacheForDiscoveryManager2 call. This should not happen", null);
                    return;
                }
                ((JmdnsManager2) jmdnsManager.engine).clearCache();
                return;
        }
    }
}
