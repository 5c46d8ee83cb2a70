/*
 * Connects an mDNS explorer to the discovery framework. Start, stop, search and cache calls are
 * not run on the caller's thread; each becomes a tagged Runnable handed to
 * ThreadUtils.runOnMainThread. All of these tasks share one AnnouncementState, which
 * getJmdnsManager creates lazily. JmdnsManagerTask chooses its action from an integer opcode: 0
 * stop, 1 search, 2 stop search, 3 clear discovered cache, 4 clear cache for DiscoveryManager2.
 * start stores the discoverer and registrar that startIfEnabled later passes to the start task,
 * and network events start or stop the explorer.
 */
package app.discovery;

import android.content.Context;

import androidx.appcompat.widget.j_2;

import com.facebook.internal.i_2;
import callbacks.ExplorerCallback;

import app.task.NetworkFlags;
import app.task.ThreadUtils;

import announcement.AnnouncementState;

import app.discovery2.DiscoveryListener;
import app.discovery2.Discoverer;
import app.discovery2.RegistrarService;

import app.platform.PlatformManager;

import app.device.rpc.Device;
import app.device.rpc.ServiceDescription2;

import discovery.DiscoveryManager2;

import app.tasks.BridgeTask;

public final class JmdnsManager implements DiscoveryListener {
    public final Context context;
    /**
     * Read by startIfEnabled and stop; when it is false, both methods only log. The initializer
     * and the constructor both set it to true.
     */
    public volatile boolean enabled = true;
    /**
     * Set by start. notifyRegistrar casts it to DiscoveryManager2, so it must hold one before that
     * call.
     */
    public volatile Discoverer listener;
    public volatile RegistrarService config;
    public AnnouncementState manager;

    public JmdnsManager(Context context) {
        this.context = context;
        PlatformManager.getInstance().platformConfig.getClass();
        enabled = true;
    }

    @Override
    public final synchronized void clearCache() {
        AnnouncementState jmdnsManager = getJmdnsManager();
        jmdnsManager.getClass();
        // Opcode 3 clears the engine's discovered cache; the task ignores it if the engine is not
        // started.
        ThreadUtils.runOnMainThread("JmdnsManager_clrCache", new JmdnsManagerTask(jmdnsManager, 3));
    }

    @Override
    public final void resetSearch() {
        AnnouncementState jmdnsManager = getJmdnsManager();
        // The value from d_2.G() is read now, on the calling thread, and carried into the posted
        // task rather than fetched when the task runs.
        Device device = com.bumptech.glide.d_2.G();
        jmdnsManager.getClass();
        ThreadUtils.runOnMainThread("JmdnsManager_rstSrch", new j_2(jmdnsManager, 9, device));
        AnnouncementState jmdnsManager2 = getJmdnsManager();
        ServiceDescription2 description = com.bumptech.glide.d_2.z();
        jmdnsManager2.getClass();
        ThreadUtils.runOnMainThread("JmdnsManager_addDR", new j_2(jmdnsManager2, 10, description));
    }

    @Override
    public final void onNetworkEvent(NetworkFlags networkEvent) {
        i_2.b("JmdnsExplorer", "onNetworkEvent " + networkEvent.toString(), null);
        // Only the wifiEth flag is read. True starts the explorer if it is enabled; false stops
        // it.
        if (networkEvent.wifiEth) {
            startIfEnabled();
        } else {
            stop();
        }
    }

    @Override
    public final String getExplorerId() {
        return "mdns";
    }

    @Override
    public final void search() {
        AnnouncementState jmdnsManager = getJmdnsManager();
        jmdnsManager.getClass();
        ThreadUtils.runOnMainThread("JmdnsManager_srch", new JmdnsManagerTask(jmdnsManager, 1));
    }

    @Override
    public final void stopSearch() {
        AnnouncementState jmdnsManager = getJmdnsManager();
        jmdnsManager.getClass();
        ThreadUtils.runOnMainThread("JmdnsManager_stopSrch", new JmdnsManagerTask(jmdnsManager, 2));
    }

    @Override
    public final String getTransportId() {
        return "inet";
    }

    @Override
    public final void clearCacheForDiscoveryManager2() {
        AnnouncementState jmdnsManager = getJmdnsManager();
        jmdnsManager.getClass();
        ThreadUtils.runOnMainThread("JmdnsManager_clrCacheDM2", new JmdnsManagerTask(jmdnsManager, 4));
    }

    @Override
    public final void start(DiscoveryManager2 discoveryManager2, RegistrarService registrarService) {
        this.listener = discoveryManager2;
        this.config = registrarService;
        startIfEnabled();
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void notifyRegistrar() {
        // Requires start to have stored a DiscoveryManager2 as listener. Its owner is taken as the
        // registrar, and callback code 8 is broadcast to that registrar's listeners.
        RegistrarService registrarService = (RegistrarService) ((DiscoveryManager2) this.listener).owner;
        registrarService.getClass();
        ExplorerCallback callback = new ExplorerCallback(registrarService, this, 8);
        ServiceDescription2 mdnsHandle2 = RegistrarService.registrarDescription;
        registrarService.notifyListeners(callback);
    }

    public final synchronized void startIfEnabled() {
        if (this.enabled) {
            AnnouncementState jmdnsManager = getJmdnsManager();
            // Both fields are read under this method's lock, so the posted task gets their values
            // as of this call; before start runs they are null.
            Discoverer discoverer = this.listener;
            RegistrarService deviceRegistry = this.config;
            jmdnsManager.getClass();
            ThreadUtils.runOnMainThread("JmdnsManager_start", new BridgeTask(16, jmdnsManager, discoverer, deviceRegistry));
            return;
        }
        i_2.b("JmdnsExplorer", "JmdnsExplorer is not enabled. Skipping start", null);
    }

    /**
     * Synchronized so that concurrent callers share a single AnnouncementState, which is built
     * from the context and this explorer.
     */
    public final synchronized AnnouncementState getJmdnsManager() {
        if (this.manager == null) {
            this.manager = new AnnouncementState(this.context, this);
        }
        return this.manager;
    }

    @Override
    public final synchronized void stop() {
        if (this.enabled) {
            AnnouncementState jmdnsManager = getJmdnsManager();
            jmdnsManager.getClass();
            ThreadUtils.runOnMainThread("JmdnsManager_stop", new JmdnsManagerTask(jmdnsManager, 0));
            return;
        }
        i_2.b("JmdnsExplorer", "JmdnsExplorer is not enabled - stop ignored.", null);
    }
}
