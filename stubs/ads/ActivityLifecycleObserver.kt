// Stand-in for the banner helper of an ads library, under the name that app.core.DispatchingSupplier
// gives it: it holds the screen (context), the container of its banner, the ad unit config and the
// banner size. Only the members that the project reads are written.
package ads

import android.content.Context
import android.view.ViewGroup

class ActivityLifecycleObserver(
    @JvmField val context: Context,
    @JvmField val container: ViewGroup?,
    @JvmField val adConfig: Any?,
    @JvmField val adSize: AdSize2,
)
