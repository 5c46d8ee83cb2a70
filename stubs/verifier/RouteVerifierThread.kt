// Stand-in for WhisperLink's route connectivity verifier thread: made over its verifier, the queue
// of checks and the verifier's state; it runs nothing here (the verifier is not served).
package verifier

class RouteVerifierThread(@JvmField val verifier: Any?, @JvmField val queue: Any?, @JvmField val state: Any?) :
    Thread("RouteVerifierThread")
