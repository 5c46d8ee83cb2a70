// Stand-in for the device-link SDK's base of its own hosted services (registrar, endpoint discovery,
// device manager): a configured service whose description is the one the service names.
package app.core;

import app.device.rpc.ServiceDescription2;
import app.server.ConfiguredService;

public abstract class BaseService extends ConfiguredService implements app.platform.PlatformService {
    public BaseService() {
        description = getDefaultService();
    }

    public abstract ServiceDescription2 getDefaultService();
}
