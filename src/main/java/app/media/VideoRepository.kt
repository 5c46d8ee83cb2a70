/*
 * Reads video rows from MediaStore and returns either video records (FileModel with
 * MediaType2.VIDEO) or bucket summaries (FolderData). Each method returns an empty list when the
 * inherited permission check fails or the resolver gives no cursor. getVideos lists videos
 * newest-modified first, optionally for one bucket, and skips files missing from disk.
 * getAlbumVideos chooses by SDK level: from Q it runs a scan deduplicated in memory, with a
 * getCount query per bucket; below Q it runs one grouped query.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.MediaStore

import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.FolderData
import com.syleto.tvcast.model.model.MediaType2

import java.io.File

class VideoRepository : ContentQueryHelper() {

    companion object {
        @Volatile
        private var INSTANCE: VideoRepository? = null

        /**
         * Creates the instance on the first call and afterwards returns that same object.
         */
        fun newInstance(): VideoRepository {
            if (INSTANCE == null) {
                INSTANCE = VideoRepository()
            }
            return INSTANCE!!
        }
    }

    @SuppressLint("Range")
    suspend fun getVideos(context: Context, bucketName: String = ""): List<FileModel> {
        val isGranted = isPermissionGranted(context)
        if (!isGranted) {
            return emptyList()
        }

        // DATE_MODIFIED is requested only for the sort order, and DURATION and SIZE go into each
        // FileModel.
        val projection = arrayOf(
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED
        )

        // An empty bucketName lists every video. Otherwise, BUCKET_DISPLAY_NAME LIKE the name
        // narrows the result, and both branches order by DATE_MODIFIED DESC.
        val cursor = if (bucketName.isEmpty()) {
            context.contentResolver
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "${MediaStore.Video.Media.DATE_MODIFIED} DESC")
        } else {
            context.contentResolver
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "${MediaStore.Video.Media.BUCKET_DISPLAY_NAME} LIKE ?", arrayOf(bucketName), "${MediaStore.Video.Media.DATE_MODIFIED} DESC")
        }

        // A null cursor skips this block and falls through to the empty list at the end.
        // Otherwise, use closes the cursor even when reading throws.
        cursor?.use {
            val videos = mutableListOf<FileModel>()
            if (it.moveToFirst()) {
                do {
                    val path = it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA)) ?: ""
                    val name = it.getString(it.getColumnIndex(MediaStore.Video.Media.TITLE)) ?: ""
                    val id = it.getString(it.getColumnIndex(MediaStore.Video.Media._ID)) ?: ""
                    val duration = it.getInt(it.getColumnIndex(MediaStore.Video.Media.DURATION))
                    val size = it.getLong(it.getColumnIndex(MediaStore.Video.Media.SIZE))
                    // Rows whose path no longer exists on disk are left out, so the list can be
                    // shorter than the cursor.
                    if (File(path).exists()) {
                        // folderName is the requested bucketName, so it is empty for the
                        // unfiltered listing, and thumbnail is always set to an empty string.
                        videos.add(
                            FileModel(
                                id = id,
                                fileName = name,
                                size = size.toDouble(),
                                fullPath = path,
                                type = MediaType2.VIDEO,
                                thumbnail = "",
                                folderName = bucketName,
                                duration = duration
                            )
                        )
                    }
                } while (it.moveToNext())
            }
            // Returning inside use leaves the function with the collected videos after the cursor
            // has been closed.
            return videos
        }
        return emptyList()
    }

    @SuppressLint("Range")
    suspend fun getAlbumVideos(context: Context): List<FolderData> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getAlbumVideosFromAndroidQ(context)
        } else {
            getAlbumVideosBelowAndroidQ(context)
        }
    }

    @SuppressLint("Range")
    suspend fun getAlbumVideosBelowAndroidQ(context: Context): List<FolderData> {
        val isGranted = isPermissionGranted(context)
        if (!isGranted) {
            return emptyList()
        }

        // count is the bucket size and max is the newest DATE_TAKEN, used for the max DESC
        // ordering. With one MAX aggregate, SQLite fills DATA from that newest row, which becomes
        // the cover.
        val projection = arrayOf(
            "COUNT(*) as count",
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media._ID,
            "MAX (${MediaStore.Video.Media.DATE_TAKEN}) as max"
        )

        // The selection closes the WHERE clause so the query is grouped by bucket
        val cursor = context.contentResolver
            .query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                "1) GROUP BY (${MediaStore.Video.Media.BUCKET_DISPLAY_NAME}",
                null,
                "max DESC"
            ) ?: return emptyList()

        // Each row is already one bucket, so entries are added without deduplication, in the order
        // of their latest video.
        cursor.use {
            val result = mutableListOf<FolderData>()
            if (it.moveToFirst()) {
                do {
                    val path =
                        it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA)) ?: ""
                    val bucketName = it.getString(
                        it.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    ) ?: ""
                    val count = it.getInt(it.getColumnIndex("count"))
                    result.add(
                        FolderData(
                            folderName = bucketName,
                            coverFilePath = path,
                            count = count,
                            folderPath = path,
                            files = mutableListOf()
                        )
                    )
                } while (it.moveToNext())
            }
            return result
        }
    }

    @SuppressLint("Range")
    suspend fun getAlbumVideosFromAndroidQ(context: Context): List<FolderData> {
        val isGranted = isPermissionGranted(context)
        if (!isGranted) {
            return emptyList()
        }

        val projection =
            arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
        // Unfiltered and unsorted, so buckets appear in provider row order and the first row of
        // each supplies the cover and folderPath.
        val cursor = context.contentResolver
            .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)
            ?: return emptyList()

        cursor.use {
            val result = mutableListOf<FolderData>()
            if (it.moveToFirst()) {
                do {
                    val path =
                        it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA)) ?: ""
                    val bucketName = it.getString(
                        it.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    ) ?: ""

                    // Names are compared after lowercasing, so Camera and camera share one entry.
                    val isContain = result.any { data ->
                        data.folderName.lowercase() == bucketName.lowercase()
                    }

                    if (!isContain) {
                        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        val selection = "${MediaStore.Video.Media.BUCKET_DISPLAY_NAME} LIKE ?"
                        // A new bucket costs one extra getCount query, with its name as the LIKE
                        // argument. For example, three rows in two distinct buckets run two count
                        // queries.
                        val count = getCount(context, uri, selection, bucketName)
                        result.add(
                            FolderData(
                                folderName = bucketName,
                                coverFilePath = path,
                                count = count,
                                folderPath = path,
                                files = mutableListOf()
                            )
                        )
                    }
                } while (it.moveToNext())
            }
            return result
        }
    }
}
