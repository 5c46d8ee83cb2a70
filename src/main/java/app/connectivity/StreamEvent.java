/*
 * Stateless singleton session event used as a SessionTransitions rule key.
 */
package app.connectivity;

public final class StreamEvent extends SessionState {
    public static final StreamEvent INSTANCE = new StreamEvent();
}
