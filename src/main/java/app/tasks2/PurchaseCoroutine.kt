package app.tasks2

import com.android.billingclient.api.ProductDetails
import com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The first-year offer's purchase watch, launched right after the store's flow: it hears the
 * billing manager's purchases and hands [callback] whether one passes; a passing one is the offer's
 * success. It runs while the view model's scope lives.
 */
class PurchaseCoroutine(
    private val viewModel: FirstYearDiscountViewModel,
    private val product: ProductDetails,
    private val callback: (Any?) -> Any?,
    private val completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { watch() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun watch() {
        val billing = viewModel.inAppBilling()
        billing.purchases.collect { purchases ->
            val purchased = purchases.any { billing.checkIsPurchased(it) }
            if (purchased) viewModel.logOfferEvent(true)
            callback(purchased)
        }
    }
}
