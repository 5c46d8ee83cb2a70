/*
 * Backs the premium purchase screen. On creation it asks the billing manager for the products of
 * every SubscriptionPeriod entry and turns each usable one into a PremiumPriceData with localized
 * title, subtitle and cost strings, kept in products. updatePackages then copies the products of
 * the current mode into the observable packages list and leaves at most one yearly plan selected.
 * logPurchaseResult logs purchase events, tagged with a prefix picked from the navigator's runtime
 * type. checkPurchase suspends until the billing purchases flow contains the chosen product.
 */
package com.syleto.tvcast.ui.main.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.syleto.tvcast.model.billing.BillingManager
import com.syleto.tvcast.model.billing.IapTracker
import com.syleto.tvcast.model.billing.Price
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.PremiumFeature
import com.syleto.tvcast.model.model.PremiumPriceData
import com.syleto.tvcast.model.model.SubscriptionPeriod
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment as PremiumActivity
import com.syleto.tvcast.ui.intro.activity.SplashActivity as SplashScreenActivity
import com.syleto.tvcast.ui.main.activity.MainActivity as MainHomeFragment
import extensions.deleteSpace
import extensions.getPrice
import javax.inject.Inject
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel2.Navigator
import app.events.SharePrefs
import app.media.EventTrackerManager
import app.viewmodel.base.BaseViewModel2

class PremiumViewModel(override val navigator: Navigator) : BaseViewModel2(navigator) {
    @Inject
    lateinit var sharePrefs: SharePrefs

    @Inject
    lateinit var eventTracker: EventTrackerManager

    /**
     * Resolved on first use from the injected sharePrefs, so it must not be read before injection;
     * only logPurchaseResult reads it, for shownPremiumTimes.
     */
    private val appSharePrefs: AppPreferences by lazy { sharePrefs.scoped(AppPreferences::class.java) }

    val packages = ObservableArrayList<PremiumPriceData>()
    val defaultList = ObservableArrayList<PremiumFeature>()

    /**
     * The first access calls init() on the default manager once; later accesses reuse the same
     * instance.
     */
    val billing by lazy {
        BillingManager.getDefault().apply {
            init()
        }
    }

    /**
     * Holds every parsed product, while packages is the filtered subset the screen shows; both
     * lists share the same PremiumPriceData objects, so selection changes apply to both.
     */
    val products = arrayListOf<PremiumPriceData>()
    val loading = ObservableBoolean(false)
    /**
     * Any navigator not of the three listed types gives null, and logPurchaseResult then skips the
     * prefixed SUCCEED/FAIL event.
     */
    private val eventPrefix by lazy {
        when (navigator) {
            is MainHomeFragment -> {
                "PREMIUM_COMING_FROM_MAIN"
            }
            is SplashScreenActivity -> {
                "PREMIUM_COMING_FROM_FIRST_OPENS"
            }
            is PremiumActivity -> {
                "PREMIUM_COMING_FROM_PREMIUM"
            }
            else -> null
        }
    }
    /**
     * False when opened from SplashScreenActivity, and false (not null: the loggers take a
     * Boolean) otherwise. It is passed unchanged to every logEventAndFirst call.
     */
    private val firstEventFlag by lazy {
        when (navigator) {
            is SplashScreenActivity -> {
                false
            }
            else -> false
        }
    }

    override fun onCreate() {
        super.onCreate()
        billing.fetchProducts()
        viewModelScope.launch {
            // Both the success path and the catch block reset this flag, so it does not stay set
            // after a failed query.
            loading.set(true)
            val list = SubscriptionPeriod.entries
                .map { it.productId }
            try {
                val result = billing.fetchSkuDetail(list)
                val packages = result.mapNotNull {
                    val type = SubscriptionPeriod.fromId(it.productId)
                    if (type != null) {
                        // Only the first offer is read; a product with no offers is dropped from
                        // the list.
                        val subscription = it.subscriptionOfferDetails?.getOrNull(0) ?: return@mapNotNull null
                        // With a single phase it is the charged price; with two or more, phase 1
                        // is charged and phase 0 becomes the original price. For example, phases
                        // [A, B] give price B and original A, while [A] gives price A and original
                        // 0.0. An empty phase list throws here and ends up in the catch block.
                        val phase = if (subscription.pricingPhases.pricingPhaseList.size == 1) {
                            subscription.pricingPhases.pricingPhaseList[0]
                        } else {
                            subscription.pricingPhases.pricingPhaseList[1]
                        }
                        val originalPrice = if (subscription.pricingPhases.pricingPhaseList.size == 1) {
                            0.0
                        } else {
                            subscription.pricingPhases.pricingPhaseList[0].getPrice()
                        }
                        val price = Price(subscription.pricingPhases.pricingPhaseList.size > 1, originalPrice, phase.getPrice(), phase.priceCurrencyCode, type)
                        // The two flags are always opposite: the first is true for every period
                        // except WEEKLY, the second only for WEEKLY.
                        // PremiumPriceData's own fields: the title carries the price, discount the
                        // original price, autoRenewable the subtitle and weeklyPrice the cost line.
                        // It holds no weekly flag: a weekly plan is told by its type.
                        PremiumPriceData(
                            productDetails = it,
                            price = price.displayPrice,
                            title = context.getString(type.titleResId, price.displayPrice.deleteSpace()),
                            discount = context.getString(type.titleResId, price.originalDisplayPrice.deleteSpace()),
                            autoRenewable = context.getString(type.subtitleResId),
                            weeklyPrice = context.getString(type.costResId, price.originalDisplayPrice),
                            isSelected = type != SubscriptionPeriod.WEEKLY,
                            type = type
                        )
                    } else {
                        null
                    }
                }
                loading.set(false)
                products.clear()
                products.addAll(packages)
                // Changes to the observable list reach bound views on the main thread; save mode
                // is the starting mode.
                withContext(Dispatchers.Main) {
                    updatePackages(true)
                }
            } catch (exception: Exception) {
                // On failure, products and packages keep their previous contents and only the
                // error event is logged.
                loading.set(false)
                eventTracker.logEventAndFirst("PREMIUM_ERROR_GET_SKUS_DETAIL", firstEventFlag)
            }
        }

        // Filled right away in onCreate, whatever the billing query's outcome.
        defaultList.clear()
        defaultList.addAll(PremiumFeature.getDefaults(context))
    }

    // Shows only the packages of the current mode and makes sure one of them is selected.
    fun updatePackages(isSaveMode: Boolean) {
        // The yearly id is in both modes, and only the weekly id differs. Products whose
        // productDetails is null never match.
        val ids = if (isSaveMode) arrayListOf("tvcast.weekly", "tvcast.yearlynew") else arrayListOf("tvcast.weekly2", "tvcast.yearlynew")
        val data = products.filter { it.productDetails?.productId in ids }
        // Any existing selection among the kept items is cleared, so the rules below choose
        // afresh.
        if (data.any { it.isSelected }) {
            data.forEach { it.isSelected = false }
        }
        if (isSaveMode) {
            data.forEach { it.isSelected = it.type == SubscriptionPeriod.YEARLY }
        }

        // Outside save mode nothing is selected at this point, so the first YEARLY item is picked;
        // with no yearly item, nothing ends up selected.
        if (data.none { it.isSelected }) {
            val first = data.firstOrNull { it.type == SubscriptionPeriod.YEARLY }
            first?.isSelected = true
        }
        packages.clear()
        packages.addAll(data)
    }

    /** A bought product's events: logPurchaseResult as a success, the trial flag passed on. */
    fun logPurchase(product: ProductDetails, isTrial: Boolean) =
        logPurchaseResult(this, product.productId, isTrial, true)

    /**
     * After the purchase flow starts: waits until the store's purchases hold [product] (bought in
     * the flow or already owned), then runs [onPurchased] on the main thread. The trial flag only
     * matters to the events, which the flow's listener logs.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun checkPurchase(product: ProductDetails, isTrial: Boolean, onPurchased: () -> Unit) {
        // Suspends until a purchases emission holds a purchase listing this product id; if none
        // ever does, it waits until the calling scope is cancelled.
        billing.purchases.first { list -> list.any { product.productId in it.products } }
        withContext(Dispatchers.Main) { onPurchased() }
    }

    companion object {
        @JvmStatic
        fun logPurchaseResult(model: PremiumViewModel, productId: String, isBasePackage: Boolean, success: Boolean) {
            model.eventTracker.logPurchaseChoosePackageOrPurchaseButton(productId, isBasePackage, model.eventPrefix, success, model.firstEventFlag)
            if (success) {
                // Takes the text before the first dot, upper-cased: "tvcast.weekly" gives
                // "TVCAST", so with day 3 the next events are PREMIUM_SUCCEED_DAY and
                // PREMIUM_SUCCEED_TVCAST_DAY_3.
                val packageName = productId.split(".").getOrNull(0)?.uppercase() ?: ""
                // Falls back to day 0 when no IapTracker default exists.
                val day = IapTracker.default?.useAppAtDay ?: 0
                model.eventTracker.logEvent("PREMIUM_SUCCEED_DAY")
                model.eventTracker.logEvent("PREMIUM_SUCCEED_${packageName}_DAY_$day")
                model.eventTracker.logEvent("PREMIUM_SUCCEED")
                model.eventTracker.logEvent("PREMIUM_SUCCEED_${model.appSharePrefs.shownPremiumTimes}")
            } else {
                model.eventTracker.logEvent("PREMIUM_FAIL")
            }
            model.eventPrefix?.apply {
                if (success) {
                    model.eventTracker.logEventAndFirst("${this}_SUCCEED", model.firstEventFlag)
                } else {
                    model.eventTracker.logEventAndFirst("${this}_FAIL", model.firstEventFlag)
                }
            }
        }
    }
}
