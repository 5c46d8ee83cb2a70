// Stand-in for Play Billing's Kotlin extensions (billing-ktx): suspend forms of the client calls, answered at once
// with the stand-in's results (empty lists, OK; purchases only as a test set them), without waiting on a looper.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?,
)

class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>,
)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(BillingResult.ok(), emptyList())

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult.ok(), ArrayList(BillingClient.ownedPurchases))

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Nothing owned (billing stand-in)")
