/*
 * Passes each value of a flow on to an owner object whose role depends on kind. Kind 0 unwraps
 * store states for a downstream collector, kind 1 writes into a value cache, and every other kind
 * delivers a billing product list to a view model. owner is cast separately in each branch, so a
 * kind paired with the wrong owner throws ClassCastException.
 */
package app.core

import app.tasks2.SpecialOfferPriceUpdater
import com.android.billingclient.api.ProductDetails
import cache.CachedValue
import cache.ValueCache
import com.syleto.tvcast.model.model.PremiumPriceData
import com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ViewModelCollector<T>(
    val owner: Any,
    val kind: Int
) : FlowCollector<T> {

    suspend fun onProducts(list: ArrayList<*>) {
        when (kind) {
            2 -> {
                // Kind 2 keeps only the product with one fixed id and posts a one-element list, or
                // null if that product is missing.
                val purchase = list.find {
                    (it as ProductDetails).productId == "tvcast.firstyeardiscount"
                }
                val product = owner as FirstYearDiscountViewModel
                product.state.postValue(purchase?.let { listOf(it as ProductDetails) })
            }
            3 -> {
                val product = owner as PremiumViewModel
                // The product list is replaced wholesale before updatePackages runs, so stale
                // prices never mix with new ones.
                val priceList = PremiumPriceData.mapToPrice(product.context, list as ArrayList<ProductDetails>)
                product.products.clear()
                product.products.addAll(priceList)
                product.updatePackages(true)
            }
            else -> {
                // This call suspends until the price update has finished on the main dispatcher.
                withContext(
                    Dispatchers.Main
                ) { SpecialOfferPriceUpdater(owner as SpecialOfferViewModel, list as ArrayList<ProductDetails>).update() }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                val downstream = owner as FlowCollector<Any?>
                val state = value as StoreState
                // Error and final states rethrow their stored error, which ends collection; only a
                // DataState yields a value for downstream.
                val data = when (state) {
                    is ReadErrorState -> throw state.error
                    is FinalState -> throw state.error
                    is DataState -> state.value
                    is UninitializedState -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
                downstream.emit(data)
            }
            1 -> {
                (owner as ValueCache).current.set(value as CachedValue)
            }
            else -> onProducts(value as ArrayList<*>)
        }
    }
}
