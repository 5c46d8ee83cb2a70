// Stand-in for a class of androidx.core view statics merged by the shrinker: b(view) hands on to
// ViewCompat.getFitsSystemWindows.
package m0

import android.view.View
import androidx.core.view.ViewCompat

object j0_2 {
    @JvmStatic
    fun b(view: View): Boolean = ViewCompat.getFitsSystemWindows(view)
}
