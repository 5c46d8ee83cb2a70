/*
 * Declares the single start method that ChannelPump implements to begin pumping.
 */
package app.io;

public abstract class PumpTask {
    public abstract void start();
}
