// Stand-in for a library-internal listener filed under this package: c is the object it was made for.
package android.support.v4.media

open class e_2(@JvmField val c: Any?)
