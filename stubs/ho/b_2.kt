// Stand-in for kotlin-reflect's internal class id: l(name) makes one for a top-level name, which a
// holds.
package ho

class b_2(@JvmField val a: Any?) {
    companion object {
        @JvmStatic
        fun l(name: Any?): b_2 = b_2(name)
    }
}
