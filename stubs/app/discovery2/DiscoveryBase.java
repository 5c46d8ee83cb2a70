// Stand-in for the device-link SDK's base explorer: the lifecycle calls a channel explorer need not use do nothing.
package app.discovery2;

public abstract class DiscoveryBase implements DiscoveryListener {
    @Override
    public void clearCache() {
    }

    @Override
    public void clearCacheForDiscoveryManager2() {
    }

    @Override
    public void resetSearch() {
    }

    @Override
    public void stopSearch() {
    }

    @Override
    public void notifyRegistrar() {
    }

    @Override
    public void prepare() {
    }

    @Override
    public void search() {
    }
}
