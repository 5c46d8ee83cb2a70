/*
 * Stateless singleton event; only STREAMING defers it, every other state rejects it.
 */
package app.connectivity;

public final class StopEvent extends SessionState {
    public static final StopEvent INSTANCE = new StopEvent();
}
