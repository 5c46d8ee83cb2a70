package app.events;

import app.connectivity.SessionState;

/** The user asked to stream: the screen is asked for the capture permission. */
public final class StartRequestEvent extends SessionState {
    public static final StartRequestEvent INSTANCE = new StartRequestEvent();
}
