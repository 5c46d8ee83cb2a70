// Stand-in for the Meta SDK's settings (analytics stand-in): the SDK is never initialized here, so
// a(), its application context, throws; i(behaviour) answers that no logging behaviour is on.
package com.facebook

import android.content.Context

object p_2 {
    @JvmStatic
    fun a(): Context = throw IllegalStateException("The Meta SDK stand-in is not initialized")

    @JvmStatic
    fun i(behavior: c0_2): Boolean = false
}
