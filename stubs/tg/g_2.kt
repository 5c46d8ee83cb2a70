// Stand-in for the app's generated Hilt fragment component as that Hilt version shaped it: b is its activity component.
package tg

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

abstract class g_2(@JvmField val b: d_2) : DefaultViewModelFactories.FragmentEntryPoint
