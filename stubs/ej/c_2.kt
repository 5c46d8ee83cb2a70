// Stand-in for an HTTP library's text view (the shrinker's name c_2): the characters b until c of a.
package ej

open class c_2(@JvmField val a: CharSequence, @JvmField val b: Int, @JvmField val c: Int) : CharSequence {
    override val length: Int get() = c - b

    override fun get(index: Int): Char = a[b + index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = a.subSequence(b + startIndex, b + endIndex)

    override fun toString(): String = a.subSequence(b, c).toString()
}
