// Stand-in for the remote protocol's message writer that wraps a connection's shared buffers with a
// message type byte (the callers build it and never write through it).
package app.shared

import app.remote2.SharedBufferHolder

class RemoteBuffer(@JvmField val buffers: SharedBufferHolder, @JvmField val type: Byte)
