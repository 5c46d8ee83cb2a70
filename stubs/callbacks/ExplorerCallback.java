// Stand-in for the device-link SDK's explorer callback (a shrinker-merged kind class): what the registrar hands
// to each registered callback when an explorer changes state (kind 8 refreshed, kind 9 stopped); it logs the event.
package callbacks;

import app.discovery2.DiscoveryListener;
import app.discovery2.RegistrarService;
import app.task.ResultCallback;

public class ExplorerCallback implements ResultCallback {
    public final RegistrarService registrar;
    public final DiscoveryListener explorer;
    public final int kind;

    public ExplorerCallback(RegistrarService registrar, DiscoveryListener explorer, int kind) {
        this.registrar = registrar;
        this.explorer = explorer;
        this.kind = kind;
    }

    @Override
    public void onError(int code) {
        com.facebook.internal.i_2.c("RegistrarService", "Explorer callback failed, kind=" + kind + ", code=" + code, null);
    }

    @Override
    public void onResult(Object result) {
        com.facebook.internal.i_2.b("RegistrarService", "Explorer event kind=" + kind + " for " + explorer + " to " + result, null);
    }
}
