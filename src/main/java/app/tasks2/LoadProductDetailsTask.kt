/*
 * Collects the billing product-details flow, passing each emitted value to a ViewModelCollector
 * built with kind 3.
 */
package app.tasks2

import app.core.ViewModelCollector
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel

class LoadProductDetailsTask(
    private val model: PremiumViewModel
) {
    suspend fun load() {
        // collect suspends for as long as the flow keeps emitting.
        model.billing.productDetails.let {
            it.collect(ViewModelCollector(model, 3))
        }
    }
}
