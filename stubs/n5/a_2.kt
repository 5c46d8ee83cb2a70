// Stand-in for a library-internal wrapper of a list, held in a.
package n5

class a_2(@JvmField val a: List<*>)
