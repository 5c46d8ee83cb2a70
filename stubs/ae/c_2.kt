// Stand-in for a class that the shrinker filled with string-building helpers: i joins three
// strings; s(a, b, c) is a StringBuilder holding the three parts in order; w(value) hands back the
// value it is given (a cast the shrinker made a call). Only the members that
// the project calls are written.
package ae

object c_2 {
    @JvmStatic
    fun i(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun s(a: String?, b: String?, c: String?): StringBuilder = StringBuilder().append(a).append(b).append(c)

    @JvmStatic
    fun w(value: Any?): Any? = value
}
