// Stand-in for the device-link SDK's hand-off of discovery changes: it holds the registrar, its
// callback connections and the local device (under lock), and passes each batch of merge results to the
// endpoint discovery service for its filter callbacks.
package app.discovery2;

import android.support.v4.media.session.s_2;
import app.device.rpc.Device;
import app.runtime.PlatformRuntime;

import java.util.ArrayList;
import java.util.List;

public class CallbackHandler {
    public final RegistrarService registrar;
    public final s_2 connections;
    public final Object lock = new Object();
    public Device localDevice;

    public CallbackHandler(RegistrarService registrar, s_2 connections) {
        this.registrar = registrar;
        this.connections = connections;
    }

    public void dispatch(List changes) {
        ArrayList results = new ArrayList();
        for (Object change : changes) {
            if (change instanceof MergeResult) {
                results.add(change);
            }
        }
        EndpointDiscoveryService endpoints = (EndpointDiscoveryService) PlatformRuntime.getInstance().findService(EndpointDiscoveryService.class);
        if (endpoints != null && !results.isEmpty()) {
            endpoints.updateListeners(results);
        }
    }
}
