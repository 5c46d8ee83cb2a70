package app.events;

import app.connectivity.SessionState;

/** The system ended the screen capture. */
public final class ProjectionStoppedEvent extends SessionState {
    public static final ProjectionStoppedEvent INSTANCE = new ProjectionStoppedEvent();
}
