package com.syleto.core.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of the list that AppBottomSheetDialogFragment receives under its DATA argument. Its
 * callers read no field of it, so it carries none; it only travels through a Bundle.
 */
class ItemBottomSheetData() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemBottomSheetData> {
        override fun createFromParcel(source: Parcel): ItemBottomSheetData = ItemBottomSheetData(source)

        override fun newArray(size: Int): Array<ItemBottomSheetData?> = arrayOfNulls(size)
    }
}
