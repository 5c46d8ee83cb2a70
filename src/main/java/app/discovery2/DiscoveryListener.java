/*
 * Contract for a discovery explorer. It is started with a discovery manager and registrar service,
 * reports its explorer and transport ids, reacts to network events, and searches and stops on
 * request.
 */
package app.discovery2;

import app.task.NetworkFlags;
import discovery.DiscoveryManager2;

public interface DiscoveryListener {
    void clearCache();

    void clearCacheForDiscoveryManager2();

    void resetSearch();

    String getExplorerId();

    String getTransportId();

    void start(DiscoveryManager2 discoveryManager, RegistrarService registrarService);

    void onNetworkEvent(NetworkFlags networkFlags);

    void stopSearch();

    void notifyRegistrar();

    void prepare();

    void search();

    void stop();
}
