// Stand-in for the RPC library's transport under a protocol: flush sends what was written. Only the
// member that the project calls is written.
package transport

abstract class Transport {
    abstract fun flush()
}
