// Stand-in for androidx.core's internal insets-controller wrapper from API 30 on: it holds the
// platform's WindowInsetsController (a view's own from its constructor on a view).
package viewcompat

import android.view.View
import android.view.WindowInsetsController

class InsetsControllerApi30(@JvmField val controller: WindowInsetsController?) {
    constructor(view: View) : this(view.windowInsetsController)
}
