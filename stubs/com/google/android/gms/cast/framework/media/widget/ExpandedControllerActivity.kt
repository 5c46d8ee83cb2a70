// Stand-in for the Cast framework's expanded media controller screen (the Cast framework is not
// served): E is a static that its own code reads.
package com.google.android.gms.cast.framework.media.widget

import androidx.appcompat.app.AppCompatActivity

abstract class ExpandedControllerActivity : AppCompatActivity() {
    companion object {
        @JvmField
        var E: Any? = null
    }
}
