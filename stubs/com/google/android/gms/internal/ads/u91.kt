// Stand-in for a shrinker-merged library exception class: kind tells which exception it stands for
// (3: a reflection error). Only the constructor that the project calls is written.
package com.google.android.gms.internal.ads

open class u91(message: String?, @JvmField val kind: Int) : RuntimeException(message)
