// Stand-in for Play Billing's client internals that its setup task reads and writes (billing SDK):
// the client's state (a: 0 disconnected, 2 connected), context (e), event log (f), service proxy (g),
// subscription support (i), highest in-app API level (j) and the feature flags it implies (k..r); the
// task holds the client, a lock and the listener that deliverResult hands the setup result to.
package billing

import android.content.Context
import j5.j_2
import telemetry.BillingEventLog

class BillingClientCore(@JvmField val e: Context) {
    @JvmField var a: Int = 0
    @JvmField val f = BillingEventLog()
    @JvmField var g: Any? = null
    @JvmField var i = false
    @JvmField var j = 0
    @JvmField var k = false
    @JvmField var l = false
    @JvmField var m = false
    @JvmField var n = false
    @JvmField var o = false
    @JvmField var p = false
    @JvmField var q = false
    @JvmField var r = false
}

class BillingSetupTask(@JvmField val client: BillingClientCore, private val listener: (j_2) -> Unit) {
    @JvmField
    val lock = Any()

    fun deliverResult(result: j_2) = listener(result)
}
