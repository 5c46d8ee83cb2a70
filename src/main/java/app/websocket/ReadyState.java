/*
 * Lifecycle states of a WebSocket connection, in order from not yet connected to closed.
 */
package app.websocket;

public enum ReadyState {
    NOT_YET_CONNECTED,
    OPEN,
    CLOSING,
    CLOSED;

    ReadyState() {
    }
}
