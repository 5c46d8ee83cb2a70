package app.connectivity;

/** Asks the session to publish its state again. */
public final class StatusEvent extends SessionState {
    public static final StatusEvent INSTANCE = new StatusEvent();
}
