// Stand-in for the measurement SDK's protobuf-lite message of a parameter bundle (a name that the
// shrinker gave): E() its builder (i() readies it for writing, k() adds a parameter, g() builds),
// B() sets its timestamp, c() gives its bytes.
package com.google.android.gms.internal.measurement

import android.os.Parcel

class e3_2 {
    private val params = ArrayList<i3_2>()
    private var timestamp = 0L

    fun c(): ByteArray {
        val parcel = Parcel.obtain()
        try {
            parcel.writeLong(timestamp)
            parcel.writeInt(params.size)
            for (param in params) {
                parcel.writeString(param.name)
            }
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    class Builder {
        @JvmField val c = e3_2()

        /** The message is always writable here, so there is nothing to copy. */
        fun i() {
        }

        fun k(param: i3_2.Builder) {
            c.params.add(param.c)
        }

        fun g(): e3_2 = c
    }

    companion object {
        @JvmStatic
        fun E(): Builder = Builder()

        @JvmStatic
        fun B(timestamp: Long, message: e3_2) {
            message.timestamp = timestamp
        }
    }
}
