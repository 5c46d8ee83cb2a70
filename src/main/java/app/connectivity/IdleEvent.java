/*
 * Stateless singleton session event, keyed by its class in SessionTransitions.
 */
package app.connectivity;

public final class IdleEvent extends SessionState {
    public static final IdleEvent INSTANCE = new IdleEvent();
}
