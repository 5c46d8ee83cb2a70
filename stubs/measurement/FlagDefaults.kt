// Stand-in for Firebase measurement's table of flag defaults under its recovered name: values lists
// the flags defined here.
package measurement

import com.google.android.gms.internal.measurement.b8_2

object FlagDefaults {
    @JvmField
    val values: List<b8_2.Flag> = listOf(b8_2.E)
}
