// Stand-in for the billing library's purchase callback interface; purchases.PurchaseCallbackImpl is
// the implementation that compat.BridgeAdapter hands results to.
package purchases

interface PurchaseCallback
