/*
 * Mutable holder for the target endpoint and two ints used to create transports; the copy
 * constructor copies each field.
 */
package app.transport;

import app.device.rpc.InetEndpoint;

public final class TransportConfig {
    public InetEndpoint target;
    public int count, limit;

    public TransportConfig() {
    }

    public TransportConfig(final TransportConfig otherConfig) {
        // The endpoint reference is shared between the two configs, not duplicated.
        target = otherConfig.target;
        count = otherConfig.count;
        limit = otherConfig.limit;
    }

}
