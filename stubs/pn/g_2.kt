// Stand-in for kotlin-reflect's internal Java-literal element: a() gives its value.
package pn

interface g_2 {
    fun a(): Any?
}
