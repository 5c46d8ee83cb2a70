// Stand-in for the content-info compat interface of newer androidx.core (the served 1.6.0 has
// none): the clip, source, flags and the wrapped platform ContentInfo.
package m0

import android.content.ClipData
import android.view.ContentInfo

interface i_2 {
    fun b(): ClipData

    fun d(): Int

    fun l(): Int

    fun n(): ContentInfo
}
