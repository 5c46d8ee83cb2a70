// Stand-in for a class of parcel helpers that the shrinker filed under the Cast SDK's internals:
// d() writes a binder callback (or null) into a parcel.
package com.google.android.gms.internal.cast

import android.os.IBinder
import android.os.Parcel

object g_2 {
    @JvmStatic
    fun d(parcel: Parcel, binder: IBinder?) {
        parcel.writeStrongBinder(binder)
    }
}
