// Stand-in for a library-internal result type holding one value, a.
package ul

class r_2(@JvmField val a: Any?)
