// Stand-in for a server library's interceptor lambda (the shrinker's name c_2): made with the handler
// it calls, a continuation (null when made as a factory) and its kind.
package lj

open class c_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int)
