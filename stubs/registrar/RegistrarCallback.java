// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: what
// the registrar tells a registered callback (app.player.RegistrarListener) of services and searches.
// It is the registrar's service listener under the player layer's names: a callback reached
// in-process is handed the registrar's service-added and service-removed calls.
package registrar;

import app.device.rpc.Device;
import app.device.rpc.ServiceDescription2;

public interface RegistrarCallback extends app.device.rpc.ServiceListener {
    void serviceAdded(Device device, ServiceDescription2 description, String routeId);

    void routeRemoved(Device device, ServiceDescription2 description, String routeId);

    void discoveryComplete(String routeId);

    void searchComplete(String routeId);

    @Override
    default void onServiceAdded(Device device, ServiceDescription2 description, String channel) {
        serviceAdded(device, description, channel);
    }

    @Override
    default void onServiceRemoved(Device device, ServiceDescription2 description, String channel) {
        routeRemoved(device, description, channel);
    }
}
