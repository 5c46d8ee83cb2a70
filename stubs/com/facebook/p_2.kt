// Stand-in for the Meta SDK's global state: a() returns the application context held in
// applicationContext (nothing sets it, since the SDK is not initialised in this build).
package com.facebook

import android.content.Context

object p_2 {
    @JvmField
    var applicationContext: Context? = null

    @JvmStatic
    fun a(): Context? = applicationContext
}
