// Stand-in for kotlin-reflect's internal JVM signature of a Java method property: getter c and setter d.
package dn

import java.lang.reflect.Method

abstract class m_2 {
    abstract val c: Method

    abstract val d: Method?
}
