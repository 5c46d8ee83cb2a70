// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: what
// the registrar tells a registered callback (app.player.RegistrarListener) of services and searches.
package registrar;

import app.device.rpc.Device;
import app.device.rpc.ServiceDescription2;

public interface RegistrarCallback {
    void serviceAdded(Device device, ServiceDescription2 description, String routeId);

    void routeRemoved(Device device, ServiceDescription2 description, String routeId);

    void discoveryComplete(String routeId);

    void searchComplete(String routeId);
}
