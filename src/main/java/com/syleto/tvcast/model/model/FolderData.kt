/*
 * Holds one folder's details and its list of FileModel entries, and flattens them into an Android
 * Parcel and back. writeToParcel writes the fields in a fixed sequence, then the file count, then
 * each file's own parcel data. CREATOR.createFromParcel reads them back in exactly that sequence,
 * so adding, removing or reordering a field means changing both sides together.
 */
package com.syleto.tvcast.model.model

import android.os.Parcel
import android.os.Parcelable

data class FolderData(
    val folderName: String = "",
    var folderPath: String = "",
    var lastModified: Long = 0L,
    var count: Int = 0,
    var coverFilePath: String = "",
    var albumArtist: String = "",
    var isAllPhoto: Boolean = false,
    val files: MutableList<FileModel> = mutableListOf(),
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FolderData> {
            override fun createFromParcel(source: Parcel): FolderData {
                // A null string read back becomes "", the same as the constructor default.
                val folderName = source.readString() ?: ""

                val folderPath = source.readString() ?: ""
                val lastModified = source.readLong()
                val count = source.readInt()
                val coverFilePath = source.readString() ?: ""
                val albumArtist = source.readString()!!
                // The flag was written as 1 or 0, so any other value reads as false; this local
                // fills the constructor's isAllPhoto position.
                val isAllVideo: Boolean = source.readInt() == 1
                val files = mutableListOf<FileModel>()
                // The size prefix tells how many FileModel records follow: 0 leaves the list
                // empty, and 3 reads three records in a row, each through FileModel's own CREATOR.
                val size = source.readInt()
                repeat(size) {

                    files.add(FileModel.CREATOR.createFromParcel(source))
                }
                return FolderData(
                    folderName,
                    folderPath,
                    lastModified,
                    count,
                    coverFilePath,
                    albumArtist,
                    isAllVideo,
                    files
                )
            }

            override fun newArray(size: Int): Array<FolderData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // Field order from here on must match createFromParcel exactly, because a Parcel has no
        // field names, only position.
        out.writeString(folderName)

        out.writeString(folderPath)
        out.writeLong(lastModified)
        out.writeInt(count)
        out.writeString(coverFilePath)
        out.writeString(albumArtist)
        out.writeInt(if (isAllPhoto) 1 else 0)
        // The count goes first so the reader knows how many FileModel records to consume before
        // delegating to each file's writeToParcel.
        out.writeInt(files.size)
        files.forEach {
            it.writeToParcel(out, flags)
        }
    }

}
