package callbacks

import services.AppServiceLocator

/**
 * Hands the premium dialog's outcome to the caller of App.showPurchaseDialog/showPremiumDialog:
 * however the dialog ends (close, "try it", "later"), the callback gets whether the user is premium
 * now.
 */
open class PremiumListener(private val callback: ((Boolean) -> Unit)?) {

    open fun onClose() {
        finish()
    }

    open fun onTryItClick() {
        finish()
    }

    open fun onLaterClick() {
        finish()
    }

    private fun finish() {
        callback?.invoke(AppServiceLocator.getInstance().isPremium())
    }
}
