// Stand-in for the view-model factory maker of the Hilt version the app was built with (the served Hilt's takes other arguments): it holds the Hilt view-model keys in d, the delegate factory in b and the view-model component builder in c.
package hi

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

class f_2(
    @JvmField val d: Set<Any>,
    @JvmField val b: ViewModelProvider.Factory,
    @JvmField val c: ViewModelComponentBuilder,
)
