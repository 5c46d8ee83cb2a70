// Stand-in for a class that the shrinker filled with string-building helpers: i joins three
// strings; r(a, b) is a StringBuilder of two parts and m(builder, b, c) appends two more and gives
// the string; s(a, b, c) is a StringBuilder holding the three parts in order; w(value) hands back the
// value it is given (a cast the shrinker made a call). Only the members that
// the project calls are written.
package ae

object c_2 {
    @JvmStatic
    fun i(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun s(a: String?, b: String?, c: String?): StringBuilder = StringBuilder().append(a).append(b).append(c)

    @JvmStatic
    fun r(a: String?, b: String?): StringBuilder = StringBuilder().append(a).append(b)

    @JvmStatic
    fun m(builder: StringBuilder, b: String?, c: String?): String = builder.append(b).append(c).toString()

    @JvmStatic
    fun w(value: Any?): Any? = value
}
