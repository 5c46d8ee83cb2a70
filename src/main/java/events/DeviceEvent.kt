package events

/** Posted on the event bus when a TV gets connected or disconnected. */
class DeviceEvent(val type: Type) {
    enum class Type {
        CONNECT,
        DISCONNECT
    }
}
