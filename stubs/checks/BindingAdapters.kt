// Stand-in for a class that the shrinker filled with library precondition helpers: requireValue
// hands on to Objects.requireNonNull (throws on null, else returns the value).
package checks

import java.util.Objects

object BindingAdapters {
    @JvmStatic
    fun <T> requireValue(value: T?): T = Objects.requireNonNull(value)!!
}
