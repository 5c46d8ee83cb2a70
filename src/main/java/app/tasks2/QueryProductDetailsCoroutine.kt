package app.tasks2

import app.core.ViewModelCollector
import com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel

/**
 * Collects the billing product details for [FirstYearDiscountViewModel]; the flow never completes.
 */
suspend fun queryProductDetails(viewModel: FirstYearDiscountViewModel) {
    // collect suspends until the flow ends or the calling coroutine is cancelled.
    viewModel.billingManager.productDetails.collect(ViewModelCollector(viewModel, 2))
}
