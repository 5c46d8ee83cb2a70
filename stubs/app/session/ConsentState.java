// Stand-in for the consent SDK's request state under a recovered name: whether it is ready, written
// under its lock.
package app.session;

public class ConsentState {
    public final Object lock = new Object();
    public boolean ready;
}
