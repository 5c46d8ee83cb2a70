package com.syleto.tvcast.ui.main.viewmodel

import app.media.EventTrackerManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import com.android.billingclient.api.ProductDetails
import com.syleto.tvcast.model.billing.BillingManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel2.Navigator

class FirstYearDiscountViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    val state = MutableLiveData<List<ProductDetails>?>()

    /** The outcome of the offer's purchase: the dialog closes on any value. */
    val purchaseResult = MutableLiveData<Boolean>()
    val billingLazy = lazy {
        BillingManager.getDefault()
    }

    /**
     * Must be injected before logOfferEvent is called, or lateinit access throws.
     */
    @Inject
    lateinit var eventTracker: EventTrackerManager

    val billingManager: BillingManager
        get() = billingLazy.value

    /** The first-year discount product out of [state]; null until the store lists it. */
    val offerDetails: LiveData<ProductDetails?> = Transformations.map(state) { it?.firstOrNull() }

    /** The store's billing, through which the offer is bought. */
    fun inAppBilling(): BillingManager = billingManager

    val offerCode = lazy {
        savedState?.getString("OFFER_EVENT_PREFIX")
    }

    /**
     * Product details are queried on IO and posted with postValue, which may be called off the
     * main thread; a null result is posted as is.
     */
    override fun onCreate() {
        super.onCreate()
        billingManager.fetchProducts()
        viewModelScope.launch(Dispatchers.IO) {
            state.postValue(billingManager.queryProductDetails())
        }
    }

    /**
     * Logs OFFER_SUCCEED_<code> or OFFER_FAIL_<code>; nothing is logged when there is no offer
     * code.
     */
    fun logOfferEvent(purchase: Boolean) {
        offerCode.value?.let {
            if (purchase)
                eventTracker.logEvent("OFFER_SUCCEED_$it")
            else
                eventTracker.logEvent("OFFER_FAIL_$it")
        }
    }

    /** Logs the offer's outcome and hands it to [purchaseResult]; callable off the main thread. */
    fun onPurchaseResult(purchased: Boolean) {
        logOfferEvent(purchased)
        purchaseResult.postValue(purchased)
    }
}
