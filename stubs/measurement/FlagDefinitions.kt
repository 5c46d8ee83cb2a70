// Stand-in for Firebase measurement's table of flag definitions: all lists the flags defined here.
package measurement

import com.google.android.gms.internal.measurement.b8_2

object FlagDefinitions {
    @JvmField
    val all: List<b8_2.Flag> = listOf(b8_2.T)
}
