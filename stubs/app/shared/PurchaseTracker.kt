// Stand-in for the billing SDK's purchase tracker: state is the lock its setup runs under,
// initialized says whether setup ran, pendingPurchases holds purchases not yet logged, and
// getInstance() is the one tracker. Billing answers unpaid here, so each query finds nothing and
// runs its completion at once.
package app.shared

import java.util.concurrent.atomic.AtomicBoolean

class PurchaseTracker private constructor() {

    fun queryPurchaseHistory(completion: Runnable) {
        completion.run()
    }

    fun queryPurchases(completion: Runnable) {
        completion.run()
    }

    companion object {
        @JvmField
        val state = Any()

        @JvmField
        val initialized = AtomicBoolean(false)

        @JvmField
        val pendingPurchases = ArrayList<Any?>()

        private val instance = PurchaseTracker()

        @JvmStatic
        fun getInstance(): PurchaseTracker? = instance
    }
}
