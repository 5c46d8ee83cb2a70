package app.helpers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Stand-in for the shrinker's app.helpers.PermissionAdTracker, a class that gathers unrelated
 * statics and interface members (storage permissions, Adjust revenue tracking, reflection error
 * reporting, animation value parsing); the first-commit PermissionAdTracker.kt cannot compile.
 * Only the members called so far: the storage permissions the media repositories check, as
 * PermissionAdTracker.kt writes them. Add further called members here.
 */
class PermissionAdTracker {

    companion object {

        fun getStoragePermissions(): ArrayList<String> {
            // From API 33, storage access is granted per media type, so images, audio and video
            // are requested separately. Older releases use the external storage read and write
            // pair.
            return if (Build.VERSION.SDK_INT >= 33) {
                arrayListOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                arrayListOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        fun hasPermissions(context: Context, vararg permissions: String): Boolean {
            // Every permission must pass, and the first one not granted returns false. An empty
            // list returns true.
            for (str in permissions) {
                if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
    }
}
