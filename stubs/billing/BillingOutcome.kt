// Stand-in for the billing library's result of a billing call, which compat.BridgeAdapter hands on
// to a purchases.PurchaseCallbackImpl. No member is read.
package billing

open class BillingOutcome
