// Stand-in for the device-link SDK's base explorer: the lifecycle calls a channel explorer need not use do nothing.
package app.discovery2;

public abstract class DiscoveryBase implements DiscoveryListener {
    @Override
    public void cancel() {
    }

    @Override
    public void finish() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void start() {
    }
}
