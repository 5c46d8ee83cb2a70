/*
 * Kinds of WebSocket frame, from continuation data to the closing frame.
 */
package app.websocket;

public enum FrameOpcode {
    CONTINUOUS,
    TEXT,
    BINARY,
    PING,
    PONG,
    CLOSING;

    FrameOpcode() {
    }
}
