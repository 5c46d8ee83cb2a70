package com.syleto.tvcast.model.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One local media file (image, video or music) as the MediaStore repositories list it, passed
 * between screens as the "FILE" extra and inside FolderData. Written from its callers: the
 * repositories fill it by name, the file rows read fileName/songAlbum/type, the cast screens read
 * id, originalPath and eventName.
 *
 * Parcelable by hand: writeToParcel and CREATOR must keep the same field order.
 */
data class FileModel(
    var id: String = "",
    var albumId: Long = 0L,
    var fullPath: String = "",
    var fileName: String = "",
    var folderName: String = "",
    var type: MediaType2 = MediaType2.IMAGE,
    var duration: Int = 0,
    var size: Double = 0.0,
    var folderPath: String = "",
    var album: String = "",
    var thumbnail: String = "",
) : Parcelable {

    /** Row subtitle of a song: its album. */
    val songAlbum: String
        get() = album

    /** The path that is cast (the file on the device). */
    val originalPath: String
        get() = fullPath

    /** The file the rows and player screens show a frame of (null while no path is known). */
    val filePath: String?
        get() = fullPath.ifEmpty { null }

    /** Analytics event logged when the file is cast, one per media kind (like CAST_DRIVE_*). */
    val eventName: String
        get() = when (type) {
            MediaType2.IMAGE -> "CAST_LOCAL_IMAGE"
            MediaType2.VIDEO -> "CAST_LOCAL_VIDEO"
            MediaType2.MUSIC -> "CAST_LOCAL_AUDIO"
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeLong(albumId)
        out.writeString(fullPath)
        out.writeString(fileName)
        out.writeString(folderName)
        out.writeInt(type.ordinal)
        out.writeInt(duration)
        out.writeDouble(size)
        out.writeString(folderPath)
        out.writeString(album)
        out.writeString(thumbnail)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileModel> {
            override fun createFromParcel(source: Parcel): FileModel = FileModel(
                id = source.readString() ?: "",
                albumId = source.readLong(),
                fullPath = source.readString() ?: "",
                fileName = source.readString() ?: "",
                folderName = source.readString() ?: "",
                type = MediaType2.values()[source.readInt()],
                duration = source.readInt(),
                size = source.readDouble(),
                folderPath = source.readString() ?: "",
                album = source.readString() ?: "",
                thumbnail = source.readString() ?: "",
            )

            override fun newArray(size: Int): Array<FileModel?> = arrayOfNulls(size)
        }
    }
}
