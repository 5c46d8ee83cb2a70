/*
 * Passes the billing product-details stream into a ViewModelCollector for the special-offer view
 * model, suspending while the stream emits.
 */
package app.tasks2

import app.core.ViewModelCollector
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel

internal class SpecialOfferProductCollector(
    private val viewModel: SpecialOfferViewModel
) {
    suspend fun collect() {
        viewModel.billing.productDetails.collect(ViewModelCollector(viewModel, 4))
    }
}
