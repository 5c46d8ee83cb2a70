// Stand-in for the receiver of a channel's undelivered element, which it hands on to its handler.
package channels

class ChannelSink(private val handler: (Any?) -> Unit) {
    fun handle(element: Any?) = handler(element)
}
