// Stand-in for kotlin-reflect's internal JVM signature of a Java field property: c is the field.
package dn

import java.lang.reflect.Field

abstract class l_2 {
    abstract val c: Field
}
