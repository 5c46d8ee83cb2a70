/*
 * Service base whose getDescription builds a new ServiceDescription2 on every call, with access
 * level, version and security all 0.
 */
package app.server;

import app.device.rpc.DeviceCallback;
import app.device.rpc.ServiceDescription2;

public abstract class EmptyDescriptionService extends DefaultService {
    public DeviceCallback info;

    @Override
    public final ServiceDescription2 getDescription() {
        ServiceDescription2 d = new ServiceDescription2();
        d.accessLevel = 0;
        d.version = 0;
        d.security = 0;
        return d;
    }
}
