/*
 * Default lifecycle for Service2: initialize, reset and stop do nothing, the retry count is 3 for
 * any transport, and status is 0.
 */
package app.server;

import app.transport.TransportProvider;

public abstract class DefaultService implements Service2 {
    @Override
    public void initialize() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void stop() {
    }

    @Override
    public int getRetryCount(TransportProvider transport) {
        return 3;
    }

    @Override
    public int getStatus() {
        return 0;
    }
}
