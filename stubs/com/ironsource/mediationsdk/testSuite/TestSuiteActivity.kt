// Stand-in for an ad SDK's test-suite screen: container is the layout its views go into.
package com.ironsource.mediationsdk.testSuite

import android.app.Activity
import android.view.ViewGroup

class TestSuiteActivity : Activity() {
    lateinit var container: ViewGroup
}
