// Stand-in for androidx.core's internal insets-controller wrapper before API 30: it holds the view.
package viewcompat

import android.view.View

class InsetsControllerLegacy(@JvmField val view: View)
