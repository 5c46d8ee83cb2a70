// Stand-in for kotlin-reflect's internal caller of a bound JVM static method; it holds its arguments.
package en

import java.lang.reflect.Method

class p_2(@JvmField val a: Method) : d_2
