// Stand-in for Play Billing's proxy of the store's billing service binder (billing SDK): w0 starts a
// call's arguments (app.sort.U1 sends them as the given transaction and returns the reply); T asks
// whether a billing type is supported at an API level with extras.
package com.google.android.gms.internal.play_billing

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel

class z_2(@JvmField val remote: IBinder) {
    fun w0(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(DESCRIPTOR)
        calling.set(this)
        return data
    }

    fun T(apiLevel: Int, packageName: String, type: String, extras: Bundle): Int {
        val data = w0()
        data.writeInt(apiLevel)
        data.writeString(packageName)
        data.writeString(type)
        data.writeInt(1)
        extras.writeToParcel(data, 0)
        val reply = app.sort.U1(data, SUPPORTED_WITH_EXTRAS)
        return reply.readInt().also { reply.recycle() }
    }

    companion object {
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"

        /** The transaction of the support check with extras (this stand-in's own number). */
        const val SUPPORTED_WITH_EXTRAS = 10

        /** The proxy whose call the current thread is building. */
        @JvmField
        val calling = ThreadLocal<z_2>()
    }
}
