// Stand-in for a class of a library's merged statics: k(view) maps a view for a list that a
// library lambda case builds, a body of the library that is not in this build, so it is not run here.
package m0

import android.view.View

object p0_2 {
    @JvmStatic
    fun k(view: View): Any? = throw UnsupportedOperationException("library body not in this build")
}
