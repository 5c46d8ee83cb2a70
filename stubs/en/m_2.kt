// Stand-in for kotlin-reflect's internal unbound field setter of a kind (field, not-null, kind); it holds its arguments.
package en

import java.lang.reflect.Field

class m_2(field: Field, @JvmField val a: Boolean, @JvmField val b: Int) : t(field)
