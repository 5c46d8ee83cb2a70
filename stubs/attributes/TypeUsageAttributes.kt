// Stand-in for kotlin-reflect's Java type attributes under their recovered name: whether they are
// resolved, and their flexibility mode; withMode gives a copy in the mode of that ordinal.
package attributes

import typesystem.TypeAttributes

open class TypeUsageAttributes(@JvmField val resolved: Boolean, @JvmField val mode: Mode) : TypeAttributes {
    enum class Mode { INFLEXIBLE, FLEXIBLE_UPPER_BOUND, FLEXIBLE_LOWER_BOUND }

    fun withMode(ordinal: Int): TypeUsageAttributes = TypeUsageAttributes(resolved, Mode.values()[ordinal])
}
