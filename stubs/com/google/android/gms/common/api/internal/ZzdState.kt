// Stand-in for the shrinker's names of two private fields of Play services' support lifecycle
// fragment zzd: b0 the lifecycle stage reached and c0 its saved state, as its callback-replay
// runnable reads them (through ZzdState, which reads them with zzd's own package accessors).
package com.google.android.gms.common.api.internal

import android.os.Bundle

val zzd.b0: Int
    get() = ZzdState.stage(this)

val zzd.c0: Bundle?
    get() = ZzdState.savedState(this)
