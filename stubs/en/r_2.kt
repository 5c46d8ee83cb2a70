// Stand-in for kotlin-reflect's internal caller of a unbound method of a kind (0 instance, 1 JVM static, 2 static); it holds its arguments.
package en

import java.lang.reflect.Method

class r_2(@JvmField val a: Method, @JvmField val b: Int) : d_2
