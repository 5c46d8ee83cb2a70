// Stand-in for a class of merged platform-version statics: f tells whether the device runs Android 11 (API 30) or later.
package nq

import android.os.Build

object f_2 {
    @JvmStatic
    fun f(): Boolean = Build.VERSION.SDK_INT >= 30
}
