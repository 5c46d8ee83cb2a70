// Stand-in for kotlin-reflect's internal reflected type: a holds the Java type and b what computes
// it (none here).
package dn

import java.lang.reflect.Type

class m1_2(@JvmField val a: Type, @JvmField val b: Any?)
