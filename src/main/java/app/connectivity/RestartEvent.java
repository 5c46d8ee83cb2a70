package app.connectivity;

/** Stops the capture and the server, then starts the session over from its addresses. */
public final class RestartEvent extends SessionState {
    public static final RestartEvent INSTANCE = new RestartEvent();
}
