// Stand-in: the recovered name of Kotlin's Pair (a value and a second value).
package core

typealias Tuple = Pair<Any?, Any?>
