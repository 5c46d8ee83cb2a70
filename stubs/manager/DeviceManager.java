// Stand-in for the device-link SDK's worker pool handle: the pool size its users ask for.
package manager;

public class DeviceManager {
    public final int size;

    public DeviceManager(int size) {
        this.size = size;
    }
}
