// Stand-in for kotlin-reflect's internal bound instance field setter (field, not-null, receiver); it holds its arguments.
package en

import java.lang.reflect.Field

class k_2(field: Field, @JvmField val a: Boolean, @JvmField val b: Any?) : t(field)
