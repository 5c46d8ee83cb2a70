// Stand-in for kotlin-reflect's internal Java-field element: b is the Java class of its type.
package pn

interface u_2 {
    val b: Class<*>
}
