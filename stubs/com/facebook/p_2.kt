// Stand-in for a class that the shrinker filled with Meta SDK statics (analytics and sign-in
// stand-in): a() is the application context held in applicationContext (nothing sets it, since the
// SDK is not initialized in this build, so a() throws); i(behaviour) answers that no logging
// behaviour is on; the field i is the login request code.
package com.facebook

import android.content.Context

object p_2 {
    @JvmField
    var i: Int = 0

    @JvmField
    var applicationContext: Context? = null

    @JvmStatic
    fun a(): Context = applicationContext ?: throw IllegalStateException("The Meta SDK stand-in is not initialized")

    @JvmStatic
    fun i(behavior: c0_2): Boolean = false
}
