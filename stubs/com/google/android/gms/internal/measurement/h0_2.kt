// Stand-in for the measurement SDK's parcel helpers (a name that the shrinker gave): c writes a
// parcelable with a presence flag, a reads one back (null when the flag is 0).
package com.google.android.gms.internal.measurement

import android.os.Parcel
import android.os.Parcelable

object h0_2 {
    @JvmStatic
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    @JvmStatic
    fun <T> a(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
