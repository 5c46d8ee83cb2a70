/*
 * A Runnable whose run does nothing; the constructor argument is ignored.
 */
package app.player;

public final class NoOpRunnable implements Runnable {
    public NoOpRunnable(int i) {
    }

    @Override
    public final void run() {
    }
}
