// Stand-in for kotlin-reflect's internal caller of a field.
package en

abstract class t(@JvmField val member: java.lang.reflect.Field) : d_2
