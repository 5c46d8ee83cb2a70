// Stand-in for the device-link SDK's discoverer (what an explorer reports found and lost devices to):
// it starts, follows network events and answers for the devices it knows.
package app.discovery2;

import app.device.rpc.Device;
import app.task.NetworkFlags;

public interface Discoverer {
    void start();

    void onNetworkEvent(NetworkFlags flags);

    Device getDevice(String uuid);
}
