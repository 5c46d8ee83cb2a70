// Stand-in for a library-internal listener: c is the object it was made for.
package v3

class c_2(@JvmField val c: Any?)
