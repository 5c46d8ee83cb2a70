// Stand-in for androidx.webkit's web message: it holds string data or an array buffer.
package messages

class PostedMessage {
    @JvmField
    val data: String?

    @JvmField
    val arrayBuffer: ByteArray?

    constructor(data: String?) {
        this.data = data
        this.arrayBuffer = null
    }

    constructor(arrayBuffer: ByteArray?) {
        this.data = null
        this.arrayBuffer = arrayBuffer
    }
}
