/*
 * Holds a filter matcher, a device callback and its own copy of the given listeners; a null
 * listener list throws NullPointerException in addAll.
 */
package app.discovery2;

import app.device.rpc.DeviceCallback;
import app.filter.FilterMatcher;

import java.util.ArrayList;
import java.util.List;

public final class ServiceConfig {
    public final ArrayList listeners = new ArrayList<>();
    public final FilterMatcher timer;
    public final DeviceCallback client;

    public ServiceConfig(FilterMatcher timer, DeviceCallback client, List client_listeners) {
        this.timer = timer;
        this.client = client;
        listeners.addAll(client_listeners);
    }
}
