/*
 * Contract for a hosted service. TransportListener calls getProcessor for each accepted client and
 * closes the client when the processor is null. It also matches getDescription().sid against its
 * service id when restarting. DefaultService supplies the lifecycle, retry and status defaults.
 */
package app.server;

import app.device.rpc.ServiceDescription2;
import app.rpc.ServiceProcessor;
import app.transport.TransportProvider;

public interface Service2 {
    ServiceProcessor getProcessor();

    Object getPayload();

    ServiceDescription2 getDescription();

    void initialize();

    void reset();

    void stop();

    int getRetryCount(TransportProvider transport);

    int getStatus();
}
