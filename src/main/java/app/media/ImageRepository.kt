/*
 * Reads image rows from the shared MediaStore images table and turns them into album summaries
 * (FolderData) or per-image records (FileModel). Each entry point first calls the inherited
 * isPermissionGranted check and returns an empty list when it fails. A null cursor also gives an
 * empty list, so callers cannot tell a denial from an empty library. getAlbumImages chooses by SDK
 * level between an in-memory deduplicated scan and a single grouped query. getImages lists images
 * newest-modified first, optionally for one bucket, and leaves out rows whose file is gone from
 * disk.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.FolderData
import java.io.File

class ImageRepository : ContentQueryHelper() {

    companion object {
        /**
         * Shared instance handed out by newInstance; it is public, so code outside the companion
         * can also read or reassign it.
         */
        @Volatile
        var INSTANCE: ImageRepository? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun newInstance(): ImageRepository {
            if (INSTANCE == null) {
                INSTANCE = ImageRepository()
            }
            return INSTANCE!!
        }
    }

    @SuppressLint("Range")
    suspend fun getAlbumImages(context: Context): List<FolderData> {
        // Q (API 29) and above take the row-by-row scan, while older releases take the grouped
        // query.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getAlbumImagesFromAndroidQ(context)
        } else {
            getAlbumImagesBelowAndroidQ(context)
        }
    }

    @SuppressLint("Range")
    private suspend fun getAlbumImagesFromAndroidQ(context: Context): List<FolderData> {
        if (isPermissionGranted(context).not())
            return emptyList()
        val folderList = mutableListOf<FolderData>()
        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA
        )

        // No selection or sort order is given, so buckets appear in the provider's row order and
        // each takes its cover from the first row seen.
        val cursor: Cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            null
        ) ?: return emptyList()

        cursor.use {
            if (it.moveToFirst()) {
                do {
                    val fullPath = it.getString(it.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                        ?: ""
                    val folderName = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: ""
                    // One entry per bucket, compared case-insensitively
                    val isExist =
                        folderList.any { folder -> folder.folderName.lowercase() == folderName.lowercase() }
                    // Only the first row of a bucket creates an entry, and its path is used as
                    // both cover and folderPath. For example, rows Camera/a.jpg, camera/b.jpg and
                    // Shots/c.png give two folders, with covers a.jpg and c.png. The count comes
                    // from one extra getCount call per new bucket, with the name as the LIKE
                    // argument.
                    if (!isExist) {
                        folderList.add(
                            FolderData(
                                folderName = folderName,
                                coverFilePath = fullPath,
                                count = getCount(
                                    context,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} LIKE?",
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
    private suspend fun getAlbumImagesBelowAndroidQ(context: Context): List<FolderData> {
        if (isPermissionGranted(context).not())
            return emptyList()
        val albumsList = mutableListOf<FolderData>()
        var folderName: String
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // COUNT(*) becomes the per-bucket total and max is the newest DATE_TAKEN, used only for
        // ordering. With a single MAX aggregate, SQLite takes the bare DATA column from that
        // newest row, so the cover is the latest photo.
        val projection = arrayOf(
            "COUNT(*) as count",
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.Media._ID,
            "MAX (${MediaStore.Images.Media.DATE_TAKEN}) as max"
        )

        // The selection closes the WHERE clause early to append a GROUP BY per bucket
        val cursor: Cursor = context.contentResolver.query(
            imageUri,
            projection,
            "1) GROUP BY (${MediaStore.Images.Media.BUCKET_DISPLAY_NAME}",
            null,
            "max DESC"
        ) ?: return emptyList()

        // Each row is already one bucket, so nothing is deduplicated, and buckets arrive with the
        // most recent photo first.
        cursor.use {
            if (it.moveToFirst()) {
                do {
                    val fullPath = it.getString(it.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                        ?: ""
                    folderName = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: ""
                    it.getString(it.getColumnIndex(MediaStore.Images.Media._ID))
                    // The aliased group size goes straight into FolderData, so no per-bucket count
                    // query is needed on this path.
                    val size = it.getInt(it.getColumnIndex("count"))
                    albumsList.add(
                        FolderData(
                            folderName = folderName,
                            coverFilePath = fullPath,
                            count = size,
                            folderPath = fullPath,
                            files = mutableListOf()
                        )
                    )
                } while (it.moveToNext())
            }
        }

        return albumsList
    }

    /**
     * An empty albumName lists every image. Otherwise, rows are matched with BUCKET_DISPLAY_NAME
     * LIKE the name, which in SQLite ignores ASCII case and treats % and _ as wildcards.
     */
    @SuppressLint("Range")
    suspend fun getImages(context: Context, albumName: String = ""): List<FileModel> {
        if (isPermissionGranted(context).not())
            return emptyList()
        val imagesList = mutableListOf<FileModel>()
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_MODIFIED
        )

        // Both branches sort by DATE_MODIFIED DESC, so the list starts with the most recently
        // changed image.
        val cursor = if (albumName.isEmpty()) {
            context.contentResolver.query(
                imageUri,
                projection,
                null,
                null,
                MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"
            ) ?: return emptyList()
        } else {
            context.contentResolver.query(
                imageUri,
                projection,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " LIKE ?",
                arrayOf(albumName),
                MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"
            ) ?: return emptyList()
        }

        cursor.use {
            if (it.moveToFirst()) {
                do {
                    val fullPath = it.getString(it.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                    val title = it.getString(it.getColumnIndex(MediaStore.Images.Media.TITLE)) ?: ""
                    val folderName = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: ""
                    val imageId = it.getString(it.getColumnIndex(MediaStore.Images.Media._ID))
                    // Rows whose file no longer exists are skipped, so the result can be shorter
                    // than the cursor.
                    val file = File(fullPath)
                    if (file.exists())
                        imagesList.add(
                            FileModel(
                                id = imageId,
                                fullPath = fullPath,
                                fileName = title,
                                folderName = folderName
                            )
                        )
                } while (it.moveToNext())
            }
        }

        return imagesList
    }
}
