package app.connectivity;

/** The mirror session's states; SessionTransitions holds each one's rules. */
public enum CastState {
    CREATED, ADDRESS_DISCOVERED, SERVER_STARTED, PERMISSION_PENDING, STREAMING, RESTART_PENDING, ERROR, DESTROYED
}
