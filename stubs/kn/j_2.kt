// Stand-in for kotlin-reflect's internal pair of an owner (a) and a key (b): a.j(b) looks the key
// up and m() gives the result.
package kn

class j_2(@JvmField val a: Owner, @JvmField val b: Any?) {
    interface Owner {
        fun j(key: Any?): Entry
    }

    interface Entry {
        fun m(): Any?
    }
}
