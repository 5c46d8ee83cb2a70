// Stand-in for the billing library's purchase callback: deliver hands the billing result to the
// listener it was made with.
package purchases

import billing.BillingOutcome

open class PurchaseCallbackImpl(private val listener: (BillingOutcome) -> Unit) : PurchaseCallback {
    fun deliver(result: BillingOutcome) {
        listener(result)
    }
}
