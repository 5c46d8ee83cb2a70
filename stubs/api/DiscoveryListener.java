// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: told
// when a submitted call's future is done.
package api;

public interface DiscoveryListener {
    void futureIsNow(DiscoveryHandle handle);
}
