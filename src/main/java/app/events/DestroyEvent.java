package app.events;

import app.connectivity.SessionState;

/** The service ends: everything stops and the session takes no more events. */
public final class DestroyEvent extends SessionState {
    public static final DestroyEvent INSTANCE = new DestroyEvent();
}
