// Stand-in for a serialization library's internal descriptor holder: c lists the element names (b
// is their count, c(index) one of them).
package dj

class c_2(@JvmField val c: Names) {
    interface Names {
        val b: Int

        fun c(index: Int): Any?
    }
}
