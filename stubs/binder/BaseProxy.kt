// Stand-in for Play services' base proxy of a remote binder interface: obtainData() starts a parcel
// with the interface token, transact() sends it one-way under the given code and recycles it.
package binder

import android.os.IBinder
import android.os.Parcel

open class BaseProxy(@JvmField val remote: IBinder?, @JvmField val descriptor: String) {
    fun obtainData(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    fun transact(data: Parcel, code: Int) {
        try {
            remote?.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
