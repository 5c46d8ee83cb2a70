// Stand-in for kotlin-reflect's internal bound JVM static field getter; it holds its arguments.
package en

import java.lang.reflect.Field

class h_2(field: Field) : t(field)
