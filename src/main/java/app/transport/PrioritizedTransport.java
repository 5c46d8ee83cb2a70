/*
 * Contract shared by transports ranked through TransportProperties priority, adding a name, a
 * support check and start and stop.
 */
package app.transport;

public interface PrioritizedTransport extends Comparable {
    TransportProperties getProperties();

    boolean isSupported();

    String getName();

    void start();

    void stop();
}
