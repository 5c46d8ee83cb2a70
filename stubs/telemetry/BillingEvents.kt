// Stand-in for Play Billing's telemetry (billing SDK): events made by success(type) and
// failure(code, type, result), kept by the client's log (z a success, x a failure) and read by no one.
package telemetry

import j5.j_2

class BillingEvent(@JvmField val type: Int, @JvmField val errorCode: Int, @JvmField val result: j_2?)

object BillingEvents {
    @JvmStatic
    fun success(type: Int) = BillingEvent(type, 0, null)

    @JvmStatic
    fun failure(errorCode: Int, type: Int, result: j_2) = BillingEvent(type, errorCode, result)
}

class BillingEventLog {
    @JvmField
    val events = java.util.concurrent.CopyOnWriteArrayList<BillingEvent>()

    fun z(event: BillingEvent) {
        events.add(event)
    }

    fun x(event: BillingEvent) {
        events.add(event)
    }
}
