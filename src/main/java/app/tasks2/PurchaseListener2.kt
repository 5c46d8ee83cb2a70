package app.tasks2

import billing.PurchaseListener
import com.android.billingclient.api.Purchase
import com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel

/**
 * Purchase callback for [FirstYearDiscountViewModel]; only errors are handled.
 */
class PurchaseListener2(val viewModel: FirstYearDiscountViewModel) : PurchaseListener {
    override fun onPurchased(purchase: Purchase) {
        // Nothing to do on success.
    }

    override fun onError(code: String, message: String) {
        // Every error reports a failed result; the code and message are not passed on.
        viewModel.onPurchaseResult(false)
    }
}
