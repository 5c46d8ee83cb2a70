// Play Billing's result types (the billing stand-in, com.android.billingclient.api) under the names
// the merged holder imports.
package billing

typealias BillingResult = com.android.billingclient.api.BillingResult
typealias PurchaseHistoryResult = com.android.billingclient.api.PurchaseHistoryResult
