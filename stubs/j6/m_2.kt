// Stand-in for a class of library statics merged by the shrinker: a is its one static value.
package j6

object m_2 {
    @JvmField
    var a: Any? = null
}
