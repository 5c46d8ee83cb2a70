// Stand-in for a Cast framework widget (its obfuscated name zzw): D is hidden and E shown when
// both exist, and s holds its x0_2 listeners.
package com.google.android.gms.internal.cast

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

class zzw(@JvmField val D: View?, @JvmField val E: View?) {
    @JvmField
    val s: Any = CopyOnWriteArrayList<x0_2>()
}
