// Stand-in for the measurement SDK's binder proxy base (a name that the shrinker gave):
// obtainParcel() starts a request with the interface token, transact() sends it and gives the reply.
package com.google.android.gms.internal.measurement

import android.os.IBinder
import android.os.Parcel

open class l0_2(private val remote: IBinder, private val descriptor: String) : j0_2 {
    fun obtainParcel(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    fun transact(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
        }
        return reply
    }
}
