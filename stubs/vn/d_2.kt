// Stand-in for kotlin-reflect's internal package scope: c is its package (k holds the lazy map of
// its parts) and b its components (b holds the deserialization components).
package vn

class d_2(@JvmField val b: Components, @JvmField val c: Owner) {
    interface Components {
        val b: Any?
    }

    interface Owner {
        val k: Any?
    }
}
