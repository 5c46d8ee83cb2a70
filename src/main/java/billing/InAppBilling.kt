/*
 * Wraps a Play Billing client whose subclasses supply the consumable, in-app and subscription
 * product ID lists. Connection callbacks drive the life cycle: a successful setup restores owned
 * items, loads product details and refreshes purchases, while a failed or lost connection retries
 * after a growing delay. Purchases from a billing flow or a query pass through processPurchases,
 * which consumes, acknowledges or records each one. Recorded purchases update the purchases flow
 * and the isPurchased flag, and post an EventBus PurchasedEvent. The stored listener receives
 * consume results and flow errors, and billingFlowInProcess stops onResume from refreshing while a
 * flow is open.
 */
package billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.syleto.tvcast.model.billing.BillingManager
import analytics.event.PurchasedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Registers itself as both the purchase-update listener and the connection-state listener of
 * billingClient, so every callback below arrives on this instance. The methods that read
 * inAppProductIds and subProductIds cast this to BillingManager, so a concrete subclass must also
 * be a BillingManager.
 */
abstract class InAppBilling(
    val application: Application,
    private val defaultScope: CoroutineScope,
) : PurchasesUpdatedListener, BillingClientStateListener {

    companion object {
        private const val TAG = "InAppPurchaseImpl"
        /**
         * Each scheduled reconnect doubles the delay, giving waits of 1 s, 2 s, 4 s up to 512 s.
         * The next doubling, 1,024,000 ms, is capped at the maximum below, so the eleventh and
         * later attempts wait 15 minutes.
         */
        private const val RECONNECT_TIMER_START_MILLISECONDS = 1000L
        private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS =
            15L * 60L * 1000L // 15 minutes

        /**
         * Lives in the companion object, so every instance shares it, and reconnect attempts
         * posted through it run on the main thread.
         */
        private val handler = Handler(Looper.getMainLooper())
    }

    /**
     * Holds only the most recently recorded purchase, because addPurchase replaces the value with
     * a one-element list instead of appending.
     */
    private val mutablePurchases = MutableStateFlow<List<Purchase>>(emptyList())
    val purchases: StateFlow<List<Purchase>>
        get() = mutablePurchases.asStateFlow()
    /**
     * Set to true once launchBillingFlow returns OK, and set back to false in onPurchasesUpdated,
     * whatever the outcome.
     */
    internal val billingFlowInProcess = MutableStateFlow(false)
    /**
     * fetchProducts() replaces this list in one assignment after both queries finish, so
     * collectors never see a half-filled list.
     */
    internal val mutableProductDetails = MutableStateFlow<ArrayList<ProductDetails>>(arrayListOf())
    val productDetails: StateFlow<ArrayList<ProductDetails>>
        get() = mutableProductDetails.asStateFlow()
    /**
     * When null, consume results and flow errors are dropped without notice.
     */
    private var listener: PurchaseListener? = null

    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
    /**
     * Two places overwrite this flag. addPurchase sets it from the single purchase it records, and
     * refreshPurchases(false) sets it from the whole combined query result.
     */
    var isPurchased = false

    /**
     * Built on first access. Because this instance is the listener, the client must not be touched
     * before the subclass is ready to receive callbacks.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(application)
            .setListener(this@InAppBilling)
            .enablePendingPurchases()
            .build()
    }

    /**
     * verifyPurchase reads this list directly. A purchase that contains any of these products is
     * consumed instead of acknowledged.
     */
    abstract val consumableProductIds: List<String>

    abstract val inAppProductIds: List<String>

    abstract val subProductIds: List<String>

    /**
     * Returns an empty list instead of querying when the client is not connected. Every ID is
     * queried as an in-app product. A null details list from the query also becomes an empty list,
     * and non-null results are copied into a new ArrayList.
     */
    open suspend fun fetchProducts(ids: ArrayList<String>): ArrayList<ProductDetails> {
        if (!billingClient.isReady()) {
            return arrayListOf()
        }

        val list = ids.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }

        val productSet = QueryProductDetailsParams.newBuilder().apply {
            setProductList(list)
        }
        val params = productSet.build()

        return billingClient.queryProductDetails(params).productDetailsList?.let {
            ArrayList(it)
        } ?: arrayListOf()
    }

    /**
     * Does not check isReady itself. The caller checks readiness before launching the coroutine
     * that calls this.
     */
    private suspend fun getProducts(ids: List<String>, productType: String): List<ProductDetails> {
        val list = ids.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        }

        val productSet = QueryProductDetailsParams.newBuilder().apply {
            setProductList(list)
        }
        val params = productSet.build()

        return billingClient.queryProductDetails(params).productDetailsList ?: ArrayList()
    }

    /**
     * Queries in-app products first and subscriptions second, then publishes both together. It
     * returns at once, and the result arrives later through productDetails.
     */
    open fun fetchProducts() {
        if (!billingClient.isReady()) {
            return
        }

        defaultScope.launch {
            val manager = this@InAppBilling as BillingManager
            val list = ArrayList<ProductDetails>()
            list.addAll(getProducts(manager.inAppProductIds, BillingClient.ProductType.INAPP))
            list.addAll(getProducts(manager.subProductIds, BillingClient.ProductType.SUBS))
            mutableProductDetails.value = list
        }
    }

    /**
     * Launches one coroutine per purchase and returns without waiting for any of them to finish.
     */
    fun processPurchases(list: List<Purchase>) {
        for (purchase in list) {
            defaultScope.launch { verifyPurchase(purchase) }
        }
    }

    /**
     * Returns false for pending or unspecified purchases. Otherwise returns true when any product
     * in the purchase appears in the in-app or subscription list. A purchase holding only
     * consumables that are in neither list counts as not purchased.
     */
    fun checkIsPurchased(purchase: Purchase): Boolean {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return false
        }

        for (sku in purchase.products) {
            val manager = this as BillingManager
            if (manager.inAppProductIds.contains(sku)) {
                return true
            }

            if (manager.subProductIds.contains(sku)) {
                return true
            }
        }

        return false
    }

    // Consumable products are consumed; everything else is acknowledged if needed and then recorded.
    private suspend fun verifyPurchase(purchase: Purchase) {
        // The consume path never calls addPurchase, so consumed items leave the purchases flow and
        // isPurchased unchanged. Only the listener hears about them.
        if (purchase.products.any { consumableProductIds.contains(it) }) {
            billingClient.consumeAsync(
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            ) { result, _ ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    listener?.onPurchased(purchase)
                } else {
                    listener?.onError(
                        result.debugMessage,
                        responseCodeName(result.responseCode),
                    )
                }
            }
        } else if (purchase.isAcknowledged) {
            addPurchase(purchase)
        } else {
            val acknowledgePurchase =
                AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
            // The suspending extension waits for the acknowledge call to return before the
            // purchase is recorded.
            billingClient.acknowledgePurchase(acknowledgePurchase.build())
            addPurchase(purchase)
        }
    }

    /**
     * Posts startConnection with the current delay, then doubles the delay for the next call.
     * onBillingSetupFinished resets the delay to 1 s after a successful connection.
     */
    fun scheduleReconnect() {
        handler.postDelayed({
            billingClient.startConnection(this@InAppBilling)
        }, reconnectMilliseconds)

        val nextTimerValue = reconnectMilliseconds * 2

        reconnectMilliseconds =
            nextTimerValue.coerceAtMost(RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    /**
     * Sets isPurchased from this purchase alone and publishes it as the only entry in the
     * purchases flow. Calling this in a loop leaves the last purchase's values in place, although
     * each call posts its own event.
     */
    fun addPurchase(purchase: Purchase) {
        isPurchased = checkIsPurchased(purchase)
        mutablePurchases.value = arrayListOf(purchase)
        EventBus.getDefault().post(PurchasedEvent(isPurchased, arrayListOf(purchase)))
    }

    /**
     * Stores the listener before launching, so the onPurchasesUpdated result of this flow reaches
     * it. The offer token is attached only when it is non-null.
     */
    open fun launchPurchaseFlow(
        activity: Activity,
        product: ProductDetails,
        offerToken: String?,
        listener: PurchaseListener?,
    ) {
        this.listener = listener
        val productDetailsParams = if (offerToken != null) {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .setOfferToken(offerToken)
                .build()
        } else {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .build()
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        // OK here means only that the purchase screen was shown; the actual result arrives in
        // onPurchasesUpdated. The flag is set inside a coroutine, so it may become true slightly
        // after this method returns.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            defaultScope.launch {
                billingFlowInProcess.value = true
            }
        } else {
            listener?.onError(
                billingResult.debugMessage,
                responseCodeName(billingResult.responseCode),
            )
        }
    }

    /**
     * Posts an event with an empty purchase list and the last known flag, so subscribers still get
     * a state, then starts the backoff retries.
     */
    override fun onBillingServiceDisconnected() {
        EventBus.getDefault().post(PurchasedEvent(isPurchased, arrayListOf()))
        scheduleReconnect()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // A successful connection resets the backoff, so a later disconnect starts again from
            // a 1 s wait.
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
            defaultScope.launch {
                // restore records owned items first. fetchProducts only launches its own coroutine
                // and returns. refreshPurchases(true) then sends every queried purchase through
                // verification, which acknowledges any that are not yet acknowledged.
                restore()
                fetchProducts()
                refreshPurchases(true)
            }
        } else {
            scheduleReconnect()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (list != null) {
                    // These purchases come from a completed flow, so they are verified at once:
                    // consumed, or acknowledged and recorded.
                    processPurchases(list)
                } else {
                    Log.d(TAG, "Null Purchase List Returned from OK response!")
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Cancellation is reported to the listener through the same error path as real
                // failures. Its name is "USER_CANCELED".
                listener?.onError(
                    billingResult.debugMessage,
                    responseCodeName(billingResult.responseCode),
                )
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }

            else -> {
                listener?.onError(
                    billingResult.debugMessage,
                    responseCodeName(billingResult.responseCode),
                )
                Log.d(
                    TAG,
                    "BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage
                )
            }
        }

        // Runs for every response code. It clears the flow flag and refreshes without processing,
        // which recomputes isPurchased and posts the summary event.
        defaultScope.launch {
            billingFlowInProcess.value = false
            refreshPurchases(false)
        }
    }

    fun onResume() {
        // While a flow is open, the return to the foreground is caused by the purchase screen.
        // onPurchasesUpdated does the refresh in that case.
        if (billingFlowInProcess.value) {
            return
        }

        if (billingClient.isReady()) {
            defaultScope.launch {
                refreshPurchases(false)
            }
        }
    }

    /**
     * With shouldProcess true, the found purchases are verified and then reported one by one
     * through addPurchase. With false, nothing is verified, and a single summary event with the
     * final argument true is posted instead.
     */
    open suspend fun refreshPurchases(shouldProcess: Boolean) {
        if (!billingClient.isReady()) {
            // When the client is not connected, posts the last known flag with an empty list
            // instead of querying.
            EventBus.getDefault().post(PurchasedEvent(isPurchased, arrayListOf()))
            return
        }

        val params = QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        var result = billingClient.queryPurchasesAsync(params)
        var billingResult = result.billingResult
        val list = ArrayList<Purchase>()
        // A failed subscription query posts an empty event but does not return, so the in-app
        // query still runs.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            EventBus.getDefault().post(PurchasedEvent(isPurchased, arrayListOf()))
            Log.e(TAG, "Problem getting purchases: ${billingResult.debugMessage}")
        } else {
            val purchaseList = result.purchasesList
            if (purchaseList.isNotEmpty()) {
                if (shouldProcess) {
                    processPurchases(purchaseList)
                }
                list.addAll(purchaseList)
            }
        }

        val params2 = QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        result = billingClient.queryPurchasesAsync(params2)
        billingResult = result.billingResult
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val purchaseList = result.purchasesList
            if (purchaseList.isNotEmpty()) {
                val filteredList = ArrayList<Purchase>()
                for (purchase in purchaseList) {
                    // Subscription purchases are kept unfiltered, but in-app purchases are kept
                    // only when a product is in inAppProductIds. Consumables not listed there
                    // never reach the summary or verification.
                    if (purchase.products.any { (this as BillingManager).inAppProductIds.contains(it) }
                    ) {
                        filteredList.add(purchase)
                    }
                }
                if (filteredList.isNotEmpty()) {
                    if (shouldProcess) {
                        processPurchases(filteredList)
                    }
                }
                list.addAll(filteredList)
            }
        } else {
            EventBus.getDefault().post(PurchasedEvent(isPurchased, arrayListOf()))
            Log.e(TAG, "Problem getting subscriptions: ${billingResult.debugMessage}")
        }

        if (!shouldProcess) {
            // Example: one purchased subscription plus one pending in-app item gives a list of two
            // and a flag of true. A list holding only pending purchases gives false.
            isPurchased = list.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            EventBus.getDefault()
                .post(PurchasedEvent(isPurchased, ArrayList<Any>(list), true))
        }
    }

    /**
     * Records only purchases in the PURCHASED state and does not acknowledge or consume them.
     * Subscriptions are recorded before in-app items, so when both exist, the last in-app purchase
     * is the one left in the purchases flow and in isPurchased.
     */
    open suspend fun restore() {
        val params2 = QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        var result = billingClient.queryPurchasesAsync(params2)
        var billingResult = result.billingResult
        // A failed subscription query is only logged. Unlike refreshPurchases, no event is posted
        // here.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Problem getting purchases: ${billingResult.debugMessage}")
        } else {
            val purchaseList = result.purchasesList
            val list = ArrayList<Purchase>()
            if (purchaseList.isNotEmpty()) {
                for (purchase in purchaseList) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        list.add(purchase)
                    }
                }
            }

            for (purchase in list) {
                addPurchase(purchase)
            }
        }

        val params3 = QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        result = billingClient.queryPurchasesAsync(params3)
        billingResult = result.billingResult
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val purchaseList = result.purchasesList
            val list = ArrayList<Purchase>()
            if (purchaseList.isNotEmpty()) {
                for (purchase in purchaseList) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        list.add(purchase)
                    }
                }

                val filteredList = ArrayList<Purchase>()
                for (purchase in list) {
                    if (purchase.products.any { (this as BillingManager).inAppProductIds.contains(it) }
                    ) {
                        filteredList.add(purchase)
                    }
                }

                for (purchase in filteredList) {
                    addPurchase(purchase)
                }
            }
        } else {
            Log.e(TAG, "Problem getting subscriptions: ${billingResult.debugMessage}")
        }
    }

    fun getListener(): PurchaseListener? = listener

    fun setListener(listener: PurchaseListener?) {
        this.listener = listener
    }

    /**
     * Turns response codes into their constant names for listener error reports. Codes not listed
     * here, such as ERROR, come out as "UNKNOWN".
     */
    private fun responseCodeName(responseCode: Int): String {
        return when (responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            else -> "UNKNOWN"
        }
    }
}
