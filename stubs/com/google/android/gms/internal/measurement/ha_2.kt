// Stand-in for the Firebase measurement holder (the shrinker's name ha_2) whose c supplies a ka_2
// flag group (one with no flags that the project reads).
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object ha_2 {
    @JvmField
    val c: Supplier<ka_2> = Supplier { object : ka_2 {} }
}
