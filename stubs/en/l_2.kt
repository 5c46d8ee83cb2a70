// Stand-in for kotlin-reflect's internal bound JVM static field setter (field, not-null); it holds its arguments.
package en

import java.lang.reflect.Field

class l_2(field: Field, @JvmField val a: Boolean) : t(field)
