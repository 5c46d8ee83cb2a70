// Stand-in for a shrinker-merged class of the device-link SDK: a client factory of a given kind (the
// registrar's callback clients), as manager.DeviceManager is one.
package app.callback;

import manager.DeviceManager;

public class ListenerFactory extends DeviceManager {
    public ListenerFactory(int kind, Object unused) {
        super(kind);
    }
}
