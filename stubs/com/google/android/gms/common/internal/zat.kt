// Stand-in for Play services' resolve-account request (sign-in), read from a safe parcel: its fields
// are skipped, nothing here reads them.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

class zat : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(0x4F45) // safe-parcel object header, no fields
        dest.writeInt(0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<zat> {
            override fun createFromParcel(source: Parcel): zat {
                source.setDataPosition(SafeParcelReader.validateObjectHeader(source))
                return zat()
            }

            override fun newArray(size: Int) = arrayOfNulls<zat>(size)
        }
    }
}
