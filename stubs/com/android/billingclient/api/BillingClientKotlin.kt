// Stand-in for Play Billing's Kotlin extensions (billing-ktx): suspend forms of the client calls, answered at once
// with the stand-in's unpaid results (empty lists, OK; only a test's own testPurchase is reported), without waiting on a looper.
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
    PurchasesResult(BillingResult.ok(), listOfNotNull(BillingClient.testBought))

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Nothing owned (billing stand-in)")
