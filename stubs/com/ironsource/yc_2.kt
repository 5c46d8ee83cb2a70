// Stand-in for an ad SDK's test-suite view holder (the shrinker's name yc_2): c is the layout and d
// the view placed in it.
package com.ironsource

import android.view.View
import android.view.ViewGroup

class yc_2(@JvmField val c: ViewGroup?, @JvmField val d: View)
