package handlers

/** The premium dialog's caller-side listener, as the dialog's callbacks name it. */
typealias PremiumResultHandler = callbacks.PremiumListener
