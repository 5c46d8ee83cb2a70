// Stand-in for a class of merged text statics: a compares a header value with a token, ignoring case.
package ej

object i_2 {
    @JvmStatic
    fun a(sequence: CharSequence, other: String): Boolean = sequence.toString().equals(other, ignoreCase = true)
}
