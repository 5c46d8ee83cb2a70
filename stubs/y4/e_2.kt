// Stand-in for a Firebase measurement task (the shrinker's name y4.e_2) built when the app goes to
// the background: f is its owner, c the time it happened (wall clock, ms) and d the elapsed time.
package y4

class e_2(@JvmField val f: Any, @JvmField val c: Long, @JvmField val d: Long)
