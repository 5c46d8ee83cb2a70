// Stand-in for kotlin-reflect's internal reflected wildcard: b is the Java wildcard type.
package dn

import java.lang.reflect.WildcardType

interface n1_2 {
    val b: WildcardType
}
