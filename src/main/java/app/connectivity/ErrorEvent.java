/*
 * Stateless singleton session event; SessionTransitions assigns it a mode per state.
 */
package app.connectivity;

public final class ErrorEvent extends SessionState {
    public static final ErrorEvent INSTANCE = new ErrorEvent();
}
