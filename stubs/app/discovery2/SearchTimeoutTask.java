// Stand-in for the device-link SDK's search timeout of the endpoint discovery service: when it runs,
// every pending refresh is completed.
package app.discovery2;

import java.util.TimerTask;

public class SearchTimeoutTask extends TimerTask {
    public final EndpointDiscoveryService service;

    public SearchTimeoutTask(EndpointDiscoveryService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.searchComplete(null);
    }
}
