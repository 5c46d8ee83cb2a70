// Stand-in for the Meta app-events logger's statics: b.m(context) gives the anonymous id of this
// install, made once per process (the SDK is not in this build).
package com.facebook.appevents

import android.content.Context
import java.util.UUID

class k_2 {
    companion object b {
        private val anonymousId: String by lazy { "XZ" + UUID.randomUUID() }

        fun m(context: Context?): String = anonymousId
    }
}
