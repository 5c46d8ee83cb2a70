/*
 * Stateless singleton session event, used as a rule key in SessionTransitions.
 */
package app.connectivity;

public final class ConnectEvent extends SessionState {
    public static final ConnectEvent INSTANCE = new ConnectEvent();
}
