// Stand-in for kotlin-reflect's internal caller of a bound static method (method, receiver); it holds its arguments.
package en

import java.lang.reflect.Method

class q_2(@JvmField val a: Method, @JvmField val b: Any?) : d_2
