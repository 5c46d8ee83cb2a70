// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: one
// call to a player, run on the player's own executor: it opens the player's route over the
// platform's channel of that name ("inet": TCP), runs the call on it with the binary protocol and
// closes it. tips names the call in logs.
package app.player;

import java.util.Map;
import java.util.concurrent.Callable;

import app.device.rpc.InetEndpoint;
import app.platform.PlatformManager;
import app.transport.ChannelTransport;
import app.transport.TransportConfig;
import channel.Serializer;
import protocol.ProxyAdapter;
import rpc.CallContext;

public final class ProcessTask implements Callable {
    public static int timeoutMs = 5000;
    public final int kind;
    public final PlayerDevice device;
    public final RemoteCall call;
    public final String tips;

    public ProcessTask(int kind, PlayerDevice device, RemoteCall call, String tips) {
        this.kind = kind;
        this.device = device;
        this.call = call;
        this.tips = tips;
    }

    @Override
    public Object call() throws Exception {
        Serializer transport = null;
        for (Map.Entry<String, InetEndpoint> route : device.info.routes.entrySet()) {
            ChannelTransport channel = PlatformManager.getInstance().getChannel(route.getKey());
            if (channel != null) {
                TransportConfig config = new TransportConfig();
                config.target = route.getValue();
                config.count = timeoutMs;
                transport = channel.createTransport(config);
                break;
            }
        }
        if (transport == null) {
            throw new IllegalStateException(tips + ": no route to " + device);
        }
        transport.open();
        try {
            ProxyAdapter protocol = new ProxyAdapter(transport);
            return call.invoke(new CallContext(protocol, protocol));
        } finally {
            transport.close();
        }
    }
}
