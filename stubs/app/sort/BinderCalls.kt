// Stand-in for a shrinker-merged static of Play Billing's binder proxies (billing SDK): U1 sends the
// arguments that the current thread's proxy started (z_2.w0) as transaction code and returns the
// reply after reading the remote's exception.
package app.sort

import android.os.Parcel
import com.google.android.gms.internal.play_billing.z_2

fun U1(data: Parcel, code: Int): Parcel {
    val proxy = z_2.calling.get() ?: throw IllegalStateException("no billing call started")
    val reply = Parcel.obtain()
    try {
        proxy.remote.transact(code, data, reply, 0)
        reply.readException()
    } catch (e: RuntimeException) {
        reply.recycle()
        throw e
    } finally {
        data.recycle()
        z_2.calling.remove()
    }
    return reply
}
