// Stand-in for the Firebase measurement holder (the shrinker's name z7_2) whose c supplies the flag
// group b8_2.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object z7_2 {
    @JvmField
    val c: Supplier<c8_2> = Supplier { b8_2() }
}
