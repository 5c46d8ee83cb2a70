/*
 * Shared media helpers: one counts content-provider rows that match a single bucket id, and the
 * other checks the storage permissions.
 */
package app.media

import android.content.Context
import android.net.Uri
import app.helpers.PermissionAdTracker as Permissions

abstract class ContentQueryHelper {

    /**
     * The selection must hold exactly one ? placeholder, which bucketId fills; a null cursor or an
     * empty one yields 0, and use closes the cursor.
     */
    fun getCount(context: Context, contentUri: Uri, selection: String, bucketId: String) = context.contentResolver.query(
            contentUri,
            null,
            selection,
            arrayOf(bucketId),
            null
    )?.use { cursor ->
        return@use if (cursor.moveToFirst()) {
            return@use cursor.count

        } else {
            0
        }
    } ?: 0

    fun isPermissionGranted(context: Context): Boolean {
        val permissions = Permissions.getStoragePermissions().toTypedArray()
        return Permissions.hasPermissions(context, *permissions)
    }
}
