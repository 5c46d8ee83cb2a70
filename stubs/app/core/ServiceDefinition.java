// Stand-in for the device-link SDK's service definition: a hosted service's description with the
// package and app id that declared it.
package app.core;

import app.device.rpc.ServiceDescription2;
import app.discovery2.Marker;

public class ServiceDefinition implements Marker {
    public final ServiceDescription2 description;
    public final String packageName;
    public final String appId;

    public ServiceDefinition(ServiceDescription2 description, String packageName, String appId) {
        this.description = description;
        this.packageName = packageName;
        this.appId = appId;
    }

    public final ServiceDescription2 getDescription() {
        return description;
    }

    public final ServiceDescription2 toDescription() {
        return new ServiceDescription2(description);
    }
}
