// Stand-in for a class of merged string statics: i joins three strings.
package ae

object c_2 {
    @JvmStatic
    fun i(first: String, second: String, third: String): String = first + second + third
}
