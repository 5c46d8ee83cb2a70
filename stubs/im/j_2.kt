// Stand-in for a keyword tree's entry (the shrinker's name j_2): b its key, c its value.
package im

open class j_2<K, V>(@JvmField val b: K, @JvmField val c: V)
