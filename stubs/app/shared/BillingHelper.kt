// Stand-in for the billing SDK's purchase helper: purchases holds the purchases it has seen, and
// queryPurchaseDetails(purchases, completion) finds no details (billing answers unpaid here) and
// runs the completion.
package app.shared

class BillingHelper {
    @JvmField
    val purchases = ArrayList<Any?>()

    fun queryPurchaseDetails(purchases: List<Any?>, completion: Runnable) {
        completion.run()
    }
}
