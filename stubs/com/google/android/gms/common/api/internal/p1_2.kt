// Stand-in for the Play services lifecycle fragment (platform Fragment flavour, a name that the
// shrinker gave) as its callbacks' replay reads it: c the lifecycle stage reached, d its saved state.
package com.google.android.gms.common.api.internal

import android.os.Bundle

class p1_2 {
    @JvmField var c: Int = 0
    @JvmField var d: Bundle? = null
}
