package app.discovery2;

import app.task.NetworkFlags;
import discovery.DiscoveryManager2;

/**
 * A discovery transport with a name, a channel and lifecycle calls, initialized with the manager
 * and registrar.
 */
public interface DiscoveryListener {
    void cancel();

    void finish();

    void flush();

    String getChannel();

    String getName();

    void initialize(DiscoveryManager2 discoveryManager, RegistrarService registrarService);

    void onNetworkChanged(NetworkFlags networkFlags);

    void pause();

    void reset();

    void resume();

    void start();

    void stop();
}
