// Stand-in for a library-internal holder: d and f are the two values it was given.
package d0

class c_2(
    @JvmField val d: Any?,
    @JvmField val f: Any?,
)
