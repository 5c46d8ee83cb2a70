// Stand-in for an animation library's parse error (the shrinker's name a_2).
package x3

open class a_2(message: String? = null) : Exception(message)
