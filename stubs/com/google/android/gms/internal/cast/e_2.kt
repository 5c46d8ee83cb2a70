// Stand-in for the Cast framework's session transfer (the shrinker's name e_2): a is its logger,
// and a(status) ends the transfer with that status.
package com.google.android.gms.internal.cast

import android.util.Log

abstract class e_2 {
    abstract fun a(status: Int)

    class Logger(private val tag: String) {
        fun e(format: String, vararg args: Any?) {
            Log.e(tag, String.format(format, *args))
        }
    }

    companion object {
        @JvmField
        val a = Logger("SessionTransfer")
    }
}
