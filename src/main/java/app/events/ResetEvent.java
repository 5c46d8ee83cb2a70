package app.events;

import app.connectivity.SessionState;

/** Back to a new session: capture and server stop. */
public final class ResetEvent extends SessionState {
    public static final ResetEvent INSTANCE = new ResetEvent();
}
