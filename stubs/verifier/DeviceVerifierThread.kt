// Stand-in for WhisperLink's device connectivity verifier thread: made over its verifier, the queue
// of checks, the verifier's state and the listener told of results; it runs nothing here.
package verifier

class DeviceVerifierThread(
    @JvmField val verifier: Any?,
    @JvmField val queue: Any?,
    @JvmField val state: Any?,
    @JvmField val listener: Any?
) : Thread("DeviceVerifierThread")
