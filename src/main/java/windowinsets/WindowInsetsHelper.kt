/*
 * Reads the insets from a context's current window metrics and wraps them as WindowInsetsCompat
 * with no view attached.
 */
package windowinsets

import android.content.Context
import android.view.WindowInsets
import android.view.WindowManager

import androidx.core.view.WindowInsetsCompat as WindowInsetsWrapper

object WindowInsetsHelper {

    fun currentWindowInsets(context: Context): WindowInsetsWrapper {
        // The !! throws if the context provides no WindowManager.
        val windowMetrics = context.getSystemService(WindowManager::class.java)!!
            .currentWindowMetrics
        val windowInsets: WindowInsets = windowMetrics.windowInsets
        return WindowInsetsWrapper.toWindowInsetsCompat(windowInsets, null)
    }
}
