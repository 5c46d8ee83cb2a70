/*
 * Turns purchase outcomes into one Boolean callback: a cancel always reports false, and a purchase
 * reports the purchased state read at that moment.
 */
package com.syleto.tvcast.model.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import services.AppServiceLocator;

public final class PurchaseCallbackHandler {

    final Function1<? super Boolean, Unit> callback;

    public PurchaseCallbackHandler(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    public final void onCancel() {
        callback.invoke(false);
    }

    public final void onPurchased() {
        // Reports the locator's current flag rather than a fixed true, so the callback can still
        // get false.
        callback.invoke(AppServiceLocator.getInstance().getPurchased());
    }
}
