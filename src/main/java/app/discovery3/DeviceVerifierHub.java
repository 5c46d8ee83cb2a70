package app.discovery3;

import discovery.DiscoveryManager2;

/**
 * Hub for {@link DeviceFoundVerifier} and {@link DeviceLostVerifier}.
 */
public final class DeviceVerifierHub {
    public DeviceFoundVerifier foundVerifier;
    public DeviceLostVerifier lostVerifier;
    public volatile boolean running;

    /**
     * Constructor for DeviceVerifierHub
     *
     * @param connector
     *            Parent discovery manager
     */
    public DeviceVerifierHub(final DiscoveryManager2 connector) {
        // The lost verifier is built first because the found verifier keeps a reference to it.
        lostVerifier = new DeviceLostVerifier(connector);
        foundVerifier = new DeviceFoundVerifier(connector, lostVerifier);
        running = false;
    }
}
