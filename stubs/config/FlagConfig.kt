// Stand-in for a library's flag configuration: enabled and its extras; DEFAULT is the unset one.
package config

class FlagConfig(@JvmField val enabled: Boolean, @JvmField val extras: Any?) {
    companion object {
        @JvmField
        val DEFAULT = FlagConfig(false, null)
    }
}
