// Stand-in for kotlin-reflect's internal unbound field getter of a kind (0 instance, 1 JVM static, 2 static); it holds its arguments.
package en

import java.lang.reflect.Field

class i_2(field: Field, @JvmField val a: Int) : t(field)
