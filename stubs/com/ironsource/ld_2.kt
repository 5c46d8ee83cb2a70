// Stand-in for an ad SDK's web view holder (the shrinker's name ld_2): c is the web view.
package com.ironsource

import android.webkit.WebView

class ld_2(@JvmField val c: WebView)
