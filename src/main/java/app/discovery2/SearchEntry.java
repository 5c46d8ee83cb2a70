/*
 * Immutable record of one search. It holds a service description, a channel list, a timed flag and
 * a device uuid, each set once in the constructor.
 */
package app.discovery2;

import java.util.List;

import app.device.rpc.ServiceDescription2;

public final class SearchEntry {
    public final ServiceDescription2 descriptor;
    public final List channels;
    public final boolean timed;
    public final String uuid;

    public SearchEntry(ServiceDescription2 descr, List transports, boolean timed, String uuid) {
        this.descriptor = descr;
        this.channels = transports;
        this.timed = timed;
        this.uuid = uuid;
    }

}
