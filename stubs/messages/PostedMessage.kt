// Stand-in for androidx.webkit's web message: it holds string data or an array buffer, and the
// ports that came with it.
package messages

import ports.PortWrapper

class PostedMessage {
    @JvmField
    val data: String?

    @JvmField
    val arrayBuffer: ByteArray?

    @JvmField
    val ports: Array<PortWrapper?>?

    constructor(data: String?, ports: Array<PortWrapper?>?) {
        this.data = data
        this.arrayBuffer = null
        this.ports = ports
    }

    constructor(arrayBuffer: ByteArray?, ports: Array<PortWrapper?>?) {
        this.data = null
        this.arrayBuffer = arrayBuffer
        this.ports = ports
    }
}
