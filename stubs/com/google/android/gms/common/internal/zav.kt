// Stand-in for Play services' resolve-account response (sign-in), read from a safe parcel: its fields
// are skipped, nothing here reads them.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

class zav : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(0x4F45) // safe-parcel object header, no fields
        dest.writeInt(0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<zav> {
            override fun createFromParcel(source: Parcel): zav {
                source.setDataPosition(SafeParcelReader.validateObjectHeader(source))
                return zav()
            }

            override fun newArray(size: Int) = arrayOfNulls<zav>(size)
        }
    }
}
