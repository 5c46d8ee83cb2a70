// Stand-in for kotlin-reflect's internal caller of a unbound unbox method; it holds its arguments.
package en

import java.lang.reflect.Method

class w_2(@JvmField val a: Method) : d_2
