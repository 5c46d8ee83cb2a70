package com.syleto.tvcast.model.billing;

import callbacks.BooleanCallback;

import services.AppServiceLocator;

public final class PurchaseCallbackHandler {

    final BooleanCallback callback;

    public PurchaseCallbackHandler(BooleanCallback callback) {
        this.callback = callback;
    }

    /**
     * Cancelling always reports false.
     */
    public final void onCancel() {
        callback.invoke(false);
    }

    /**
     * Reports the stored purchase state, which can still be false.
     */
    public final void onPurchased() {
        callback.invoke(AppServiceLocator.getInstance().getPurchased());
    }
}
