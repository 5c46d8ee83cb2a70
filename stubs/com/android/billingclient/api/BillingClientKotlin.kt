// Stand-in for Play Billing's Kotlin extensions (billing-ktx): suspend forms of the client calls, answered at once
// from the stand-in store (BillingClient: the catalogue's products, the purchases a test marked), without waiting
// on a looper.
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
    ProductDetailsResult(BillingResult.ok(), BillingClient.productsFor(params))

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult.ok(), BillingClient.ownedOf(params.productType))

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingClient.acknowledge(params.purchaseToken)

class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<*>?,
)
