// Stand-in for the streaming library's stream entry that the comparator of kind 12 orders by its
// sort order. Only the member that the project reads is written.
package app.mjpeg

class StreamInfo(@JvmField val sortOrder: Int)
