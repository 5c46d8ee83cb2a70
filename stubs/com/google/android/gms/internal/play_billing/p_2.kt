// Stand-in for Play Billing's logger (billing SDK): d debug, e warning, f warning with a throwable.
package com.google.android.gms.internal.play_billing

import android.util.Log

object p_2 {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun f(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
