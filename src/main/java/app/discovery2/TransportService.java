/*
 * Explorer that reports name as its transport id and channel as its explorer id. start keeps the
 * discovery manager and registrar service it is given. A network event whose wifiEth flag is false
 * stops the explorer, and stop passes both stored objects to MjpegServerKt.onExplorerStopped, so
 * start must run first for them to be non-null.
 */
package app.discovery2;

import java.util.HashMap;

import app.device.rpc.MjpegServerKt;
import app.device.rpc.Registrar;
import app.task.NetworkFlags;
import discovery.DiscoveryManager2;

public final class TransportService extends DiscoveryBase {
    public static final HashMap CHANNEL_MAP = new HashMap();
    public final String channel;
    public final String name;
    public Discoverer callbackSink;
    public Registrar transport;

    public TransportService(String name, String channelName) {
        this.name = name;
        this.channel = channelName;
    }

    @Override
    public final String getTransportId() {
        return this.name;
    }

    @Override
    public final String getExplorerId() {
        return this.channel;
    }

    @Override
    public final void start(DiscoveryManager2 checker, RegistrarService service) {
        this.callbackSink = checker;
        this.transport = service;
    }

    @Override
    public final void onNetworkEvent(NetworkFlags flags) {
        if (!flags.wifiEth) {
            stop();
        }
    }

    @Override
    public final void stop() {
        // transport is cast back to RegistrarService, the type that start stored in it.
        MjpegServerKt.onExplorerStopped(this, this.callbackSink, (RegistrarService) this.transport);
    }

    static {
        CHANNEL_MAP.put("inet", "icinet");
        CHANNEL_MAP.put("cloud", "ictcomm");
    }
}
