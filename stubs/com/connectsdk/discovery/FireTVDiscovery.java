// Replacement for the Connect SDK (not served): Fire TV discovery through the app's own
// device-link platform. start() starts the platform once App has built its configuration
// (d_2.b), hosts the player layer's registrar callback (app.player.RegistrarListener) and status
// service (app.player.DeviceStatusService) on a WpServer, makes this object
// WhisperPlayController's callback and lets its registrar search run; each start also has the
// registrar verify the players already reported. Each player it reports becomes a device of service
// id "FireTV" (FireTVService) keyed by the player's address (its model name is the player's family
// until extended info is known); a lost player leaves the list. Setting: connectsdk.firetv.sid (or
// the field serviceId), the id of the service the players are found by.
package com.connectsdk.discovery;

import android.content.Context;
import android.util.Log;

import com.connectsdk.service.FireTVService;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;

import api.PlayerDiscoveryListener;
import api.PlayerRef;
import app.device.rpc.InetEndpoint;
import app.platform.ContextHolder;
import app.platform.PlatformManager;
import app.platform.PluginInitializer;
import app.player.DeviceStatusService;
import app.player.PlayerDevice;
import app.player.RegistrarListener;
import app.player.WhisperPlayController;
import app.server.ServerConfig;
import app.server.WpServer;
import app.task.DeviceRequest;

public final class FireTVDiscovery implements PlayerDiscoveryListener {
    private static final String TAG = "FireTVDiscovery";
    public static volatile String serviceId = System.getProperty("connectsdk.firetv.sid", "firetv.player");
    private final DiscoveryManager manager;

    FireTVDiscovery(DiscoveryManager manager) {
        this.manager = manager;
    }

    /** The player of this id, as the registrar reported it. */
    public static PlayerDevice player(String uuid) {
        synchronized (WhisperPlayController.devices) {
            return (PlayerDevice) WhisperPlayController.devices.get(uuid);
        }
    }

    void start(Context context) {
        if (com.bumptech.glide.d_2.b == null || context == null) {
            return;
        }
        try {
            synchronized (FireTVDiscovery.class) {
                if (PlatformManager.getInstance() == null) {
                    PlatformManager.initialize(new PluginInitializer(new ContextHolder(context)));
                }
                // Counted: only the first start runs, later ones return at once.
                PlatformManager.getInstance().start();
                if (WhisperPlayController.registry == null) {
                    ArrayList services = new ArrayList();
                    services.add(new RegistrarListener(serviceId));
                    services.add(new DeviceStatusService());
                    WhisperPlayController.registry = new WpServer(new ServerConfig(services));
                }
            }
            WhisperPlayController.callback = this;
            WhisperPlayController.discoveryManager = new DeviceRequest(serviceId);
            synchronized (WhisperPlayController.availabilityLock) {
                WhisperPlayController.available = true;
                WhisperPlayController.availabilityLock.notifyAll();
            }
            WhisperPlayController.registry.startServer();
            WhisperPlayController.initRegistrar();
            // Each search has the registrar verify the players it reported: one that no longer
            // answers on its route is lost.
            ArrayList known = new ArrayList();
            synchronized (WhisperPlayController.devices) {
                for (Object player : WhisperPlayController.devices.values()) {
                    known.add(((PlayerDevice) player).info);
                }
            }
            app.runtime.PlatformRuntime.getInstance().getRegistrar().verifyConnectivity(known);
        } catch (Throwable e) {
            Log.w(TAG, "device-link platform: " + e, e);
        }
    }

    private static String key(PlayerDevice player) {
        InetEndpoint route = player.info.routes == null ? null : player.info.routes.get("inet");
        return (route == null ? player.info.uuid : route.host) + "|" + FireTVService.ID;
    }

    @Override
    public void playerDiscovered(PlayerRef ref) {
        PlayerDevice player = (PlayerDevice) ref;
        synchronized (WhisperPlayController.devices) {
            WhisperPlayController.devices.put(player.info.uuid, player);
        }
        InetEndpoint route = player.info.routes.get("inet");
        ServiceDescription d = new ServiceDescription(FireTVService.ID, route == null ? null : route.host, route == null ? 0 : route.port);
        d.setFriendlyName(player.info.friendlyName);
        d.setUuid(player.info.uuid);
        if (player.info.exInfo != null) {
            d.setManufacturer(player.info.exInfo.manufacturer);
            d.setModelName(player.info.exInfo.model);
        } else {
            // A player found by mDNS alone is known by its family until its extended info is read.
            d.setModelName(player.info.family);
        }
        manager.foundPlayer(key(player), d);
    }

    @Override
    public void playerLost(PlayerRef ref) {
        manager.lost(key((PlayerDevice) ref));
    }
}
