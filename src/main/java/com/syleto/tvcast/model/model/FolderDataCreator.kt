/*
 * Rebuilds a FolderData from a Parcel by reading its fields in write order: two strings, a long,
 * an int, two strings, a boolean stored as an int, then a counted FileModel list.
 */
package com.syleto.tvcast.model.model

import android.os.Parcel
import android.os.Parcelable

class FolderDataCreator : Parcelable.Creator<FolderData> {
    override fun createFromParcel(parcel: Parcel): FolderData {
        return FolderData(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readInt() != 0,
            ArrayList<FileModel>().apply {
                // A count of 0 yields an empty list; each FileModel is read from the same parcel
                // in turn.
                repeat(parcel.readInt()) {
                    add(FileModel.CREATOR.createFromParcel(parcel))
                }
            }
        )
    }

    override fun newArray(size: Int): Array<FolderData?> {
        return arrayOfNulls(size)
    }
}
