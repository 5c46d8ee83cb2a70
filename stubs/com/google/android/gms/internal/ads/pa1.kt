// Stand-in for Google Mobile Ads internals (ads stand-in): the runnable wrapper of a task. The ads stand-in has no work to run.
package com.google.android.gms.internal.ads

class pa1(@JvmField val a: n91) : Runnable {
    override fun run() {}
}
