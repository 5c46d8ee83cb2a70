package com.syleto.tvcast.model.billing

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import billing.InAppBilling
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.syleto.tvcast.model.model.PremiumPriceData
import com.syleto.tvcast.model.model.SubscriptionPeriod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import services.AppServiceLocator

class BillingManager private constructor(application: Application, defaultScope: CoroutineScope) :
    InAppBilling(application, defaultScope) {

    private val lifecycleEventObserver = LifecycleEventObserver { _, event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            else -> {}
        }
    }

    /**
     * One-time purchases; all other plans are listed as subscriptions below.
     */
    override val inAppProductIds: List<String>
        get() = arrayListOf(ProductIds.LIFETIME, ProductIds.LIFETIME_DISCOUNT)

    override val consumableProductIds: List<String> get() = ArrayList()

    override val subProductIds: List<String>
        get() = arrayListOf(
            ProductIds.WEEKLY,
            ProductIds.WEEKLY2,
            ProductIds.YEARLY2,
            ProductIds.YEARLY,
            ProductIds.MONTHLY,
            ProductIds.YEARLY_DISCOUNT,
            ProductIds.YEARLY_FIRST_YEAR_DISCOUNT
        )

    /**
     * The yearly plan as the paywall lists it, once the store has answered with its product; null
     * until then (and always with the unpaid store, which lists no products).
     */
    val yearlyProduct: StateFlow<PremiumPriceData?> = productDetails
        .map { list ->
            PremiumPriceData.mapToPrice(application, list)
                .firstOrNull { it.type == SubscriptionPeriod.YEARLY && it.productDetails != null }
        }
        .stateIn(defaultScope, SharingStarted.Eagerly, null)

    /** Connects to the store again when the client is not connected (the first connection starts in init). */
    fun init() {
        if (!billingClient.isReady()) {
            billingClient.startConnection(this)
        }
    }

    /** The store's details of the subscription products [ids]; empty while it is not connected. */
    suspend fun fetchSkuDetail(ids: List<String>): List<ProductDetails> {
        if (!billingClient.isReady()) return emptyList()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(ids.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            })
            .build()
        return billingClient.queryProductDetails(params).productDetailsList ?: emptyList()
    }

    /** The first-year discount product's details (the offer the first-year dialog sells). */
    suspend fun queryProductDetails(): List<ProductDetails>? =
        fetchSkuDetail(listOf(ProductIds.YEARLY_FIRST_YEAR_DISCOUNT))

    companion object {
        /** The app's billing manager, as the service locator holds it. */
        @JvmStatic
        fun getDefault(): BillingManager = AppServiceLocator.getInstance().billingManager()

        @Volatile
        private var sInstance: BillingManager? = null

        @JvmStatic
        fun getInstance(
            application: Application,
            defaultScope: CoroutineScope
        ): BillingManager {
            // Double-checked locking: the first call's application and scope are kept and later
            // arguments are ignored.
            return sInstance ?: synchronized(this) {
                sInstance ?: BillingManager(application, defaultScope).also {
                    sInstance = it
                }
            }
        }
    }

    /**
     * Registered on the main thread, as Lifecycle observers require; ON_RESUME calls onResume each
     * time the process comes to the foreground.
     */
    init {
        defaultScope.launch(Dispatchers.Main) {
            billingClient.startConnection(this@BillingManager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
        }
    }

}
