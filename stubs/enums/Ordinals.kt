// Stand-in for the shrinker's enum-ordinal lookup (a when-mapping table) under its recovered name.
package enums

object Ordinals {
    @JvmStatic
    fun ordinal(value: Enum<*>): Int = value.ordinal
}
