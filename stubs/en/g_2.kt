// Stand-in for kotlin-reflect's internal bound instance field getter (receiver, field); it holds its arguments.
package en

import java.lang.reflect.Field

class g_2(@JvmField val a: Any?, field: Field) : t(field)
