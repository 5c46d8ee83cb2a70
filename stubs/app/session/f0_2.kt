// Stand-in for a class of merged string statics: a0 formats a message as Guava's Strings.lenientFormat does, and hands on to it.
package app.session

import com.google.common.base.Strings

object f0_2 {
    @JvmStatic
    fun a0(template: String, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
