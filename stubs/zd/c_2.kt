// Stand-in for a library's queued result item (the shrinker's name zd.c_2): a result, its source,
// or the failure that took its place.
package zd

class c_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: xd.c_2?)
