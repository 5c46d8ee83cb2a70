package callbacks

import services.AppServiceLocator

/**
 * Hands the premium dialog's outcome to the caller of App.showPurchaseDialog/showPremiumDialog:
 * however the dialog ends (close, "try it", "later"), the callback gets whether the user is premium
 * now.
 */
open class PremiumListener(val callback: ((Boolean) -> Unit)?) {
    /** The dialog's callbacks read the listener's kind; there is one. */
    val mode: Int get() = 0

    /** Read by the dialog's callbacks under this name. */
    fun onClosed() = onClose()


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
