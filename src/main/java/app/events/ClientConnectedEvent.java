package app.events;

import app.connectivity.SessionState;

/** A web client opened the mirror's stream. */
public final class ClientConnectedEvent extends SessionState {
    public static final ClientConnectedEvent INSTANCE = new ClientConnectedEvent();
}
