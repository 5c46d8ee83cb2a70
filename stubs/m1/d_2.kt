// Stand-in for AndroidX preference's summary provider (the shrinker's name d_2): e gives a
// preference's summary.
package m1

import androidx.preference.Preference

interface d_2 {
    fun e(p: Preference): CharSequence
}
