/*
 * Reads audio rows from MediaStore and returns album summaries (FolderData) or track records
 * (FileModel tagged MediaType2.MUSIC). Every method returns an empty list when the inherited
 * permission check fails or the resolver gives no cursor. Albums are keyed by the ALBUM column,
 * not by folder. From Android Q, getAlbumMusics scans all tracks and dedupes names in memory, with
 * a getCount query per new album; below Q it runs one grouped query. getMusics lists tracks still
 * present on disk, optionally for one album, and is the only method here that catches exceptions.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.FolderData
import com.syleto.tvcast.model.model.MediaType2
import java.io.File

class MusicRepository : ContentQueryHelper() {

    companion object {
        @Volatile
        private var INSTANCE: MusicRepository? = null

        /**
         * Creates the instance on the first call and afterwards returns that same object.
         */
        fun newInstance(): MusicRepository {
            if (INSTANCE == null) {
                INSTANCE = MusicRepository()
            }
            return INSTANCE!!
        }
    }

    @SuppressLint("Range")
    suspend fun getAlbumMusics(context: Context): List<FolderData> {
        // Q and above dedupe rows in memory, while older releases rely on the grouped query.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getAlbumMusicsFromAndroidQ(context)
        } else {
            getAlbumMusicsBelowAndroidQ(context)
        }
    }

    @SuppressLint("Range")
    suspend fun getAlbumMusicsBelowAndroidQ(context: Context): List<FolderData> {
        if (isPermissionGranted(context).not())
            return emptyList()
        val albumsList = mutableListOf<FolderData>()
        // count is the number of tracks per album and max is the newest DATE_MODIFIED among them,
        // so albums sort by their most recently changed track. Under SQLite's single-MAX rule, the
        // bare DATA column comes from that newest row and serves as the cover.
        val projection = arrayOf(
            "COUNT(*) as count",
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media._ID,
            "MAX (${MediaStore.Audio.Media.DATE_MODIFIED}) as max"
        )

        // The selection closes the WHERE clause early to append a GROUP BY per album
        val cursor: Cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            "1) GROUP BY (${MediaStore.Audio.Media.ALBUM}",
            null,
            "max DESC"
        ) ?: return emptyList()

        cursor.use {
            if (it.moveToFirst()) {
                do {
                    val fullPath =
                        it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA)) ?: ""
                    val folderName =
                        it.getString(it.getColumnIndex(MediaStore.Audio.Media.ALBUM)) ?: ""
                    // The aliased group size is used directly, so this path makes no per-album
                    // count queries.
                    val size = it.getInt(it.getColumnIndex("count"))
                    // folderName is passed positionally as FolderData's first argument, and the
                    // remaining fields are named.
                    albumsList.add(
                        FolderData(
                            folderName, coverFilePath = fullPath, count = size, folderPath = fullPath, files = mutableListOf()
                        )
                    )
                } while (it.moveToNext())
            }
        }
        return albumsList
    }

    @SuppressLint("Range")
    suspend fun getAlbumMusicsFromAndroidQ(context: Context): List<FolderData> {
        if (isPermissionGranted(context).not())
            return emptyList()
        val folderList = mutableListOf<FolderData>()
        val projection = arrayOf(
            MediaStore.Audio.AudioColumns.DATA,
            MediaStore.Audio.AudioColumns.ALBUM ?: "",
            MediaStore.Audio.AudioColumns.TITLE,
        )

        // No sort order is given, so albums appear in provider row order and each takes its cover
        // and folderPath from the first track seen.
        val cursor: Cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            null
        ) ?: return emptyList()

        cursor.use {
            if (it.moveToFirst()) {
                do {
                    val fullPath =
                        it.getString(it.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)) ?: ""
                    val folderName =
                        it.getString(it.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM)) ?: ""
                    // One entry per album, compared case-insensitively
                    val isExist =
                        folderList.any { folder -> folder.folderName.lowercase() == folderName.lowercase() }
                    // Only a not-yet-seen album name adds an entry. For example, tracks in albums
                    // Live, live and Demo yield two entries, and the Live entry's count comes from
                    // getCount with Live as the argument to the ALBUM LIKE ? selection.
                    if (!isExist) {
                        folderList.add(
                            FolderData(
                                folderName = folderName,
                                coverFilePath = fullPath,
                                count = getCount(
                                    context,
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    "${MediaStore.Audio.AudioColumns.ALBUM} LIKE ?",
                                    folderName
                                ),
                                folderPath = fullPath,
                                files = mutableListOf()
                            )
                        )
                    }
                } while (it.moveToNext())
            }
        }

        return folderList
    }

    @SuppressLint("Range")
    suspend fun getMusics(context: Context, albumName: String = ""): List<FileModel> {
        if (isPermissionGranted(context).not())
            return emptyList()
        // Any exception while querying or reading columns lands in the catch below. There it
        // becomes an empty list, and tracks collected so far are discarded.
        try {
            val musicList = mutableListOf<FileModel>()
            val projection = arrayOf(
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Audio.Media.DATE_MODIFIED
            )

            // With no albumName, every track is listed newest-modified first. With a name, tracks
            // are filtered by ALBUM LIKE the name and ordered by ALBUM DESC, not by date.
            val cursor = if (albumName.isEmpty()) {
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Audio.AudioColumns.DATE_MODIFIED + " DESC"
                ) ?: return emptyList()
            } else {
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    "${MediaStore.Audio.AudioColumns.ALBUM} LIKE ?",
                    arrayOf(albumName),
                    MediaStore.Audio.AudioColumns.ALBUM + " DESC"
                ) ?: return emptyList()
            }

            cursor.use {
                if (it.moveToFirst()) {
                    do {
                        val fullPath =
                            it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA))
                        val title =
                            it.getString(it.getColumnIndex(MediaStore.Audio.Media.TITLE)) ?: ""
                        val folderName =
                            it.getString(it.getColumnIndex(MediaStore.Audio.Media.ALBUM)) ?: ""
                        // ALBUM_ID is read as a Long and passed unchanged into FileModel.albumId.
                        val albumId =
                            it.getLong(it.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID))
                        val audioId = it.getString(it.getColumnIndex(MediaStore.Audio.Media._ID))
                                ?: ""
                        val duration = it.getInt(it.getColumnIndex(MediaStore.Audio.Media.DURATION))
                        // SIZE is read as a Long and converted to Double for FileModel.size.
                        val size = it.getLong(it.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                        val file = File(fullPath)
                        // Tracks whose file no longer exists on disk are skipped. folderName
                        // receives the albumName argument, which is empty for the unfiltered
                        // listing, while album holds the track's own ALBUM value and folderPath
                        // stays empty.
                        if (file.exists())
                            musicList.add(
                                FileModel(
                                    id = audioId,
                                    albumId = albumId,
                                    fullPath = fullPath,
                                    fileName = title,
                                    folderName = albumName,
                                    type = MediaType2.MUSIC,
                                    duration = duration,
                                    size = size.toDouble(),
                                    folderPath = "",
                                    album = folderName
                                )
                            )
                    } while (it.moveToNext())
                }
            }
            return musicList
        } catch (e: Exception) {
            // The stack trace is printed and the caller only sees an empty list, the same result
            // as a denied permission.
            e.printStackTrace()
            return emptyList()
        }
    }
}
