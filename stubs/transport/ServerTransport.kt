// Stand-in for WorkManager's operation state (the base of the success and failure states); a plain
// instance is the in-progress state.
package transport

open class ServerTransport
