// Stand-in for the app's generated Hilt activity component as that Hilt version shaped it: a() gives the view-model factory maker.
package tg

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

abstract class d_2 : DefaultViewModelFactories.ActivityEntryPoint {
    abstract fun a(): hi.f_2
}
