// Stand-in for Play Billing: a client that connects at once and answers UNPAID: no purchases, no product
// details (empty lists with OK), and "billing unavailable" for any purchase flow. Nothing leaves the device.
// Only a test's own call (testPurchase, or adding to ownedPurchases) makes a purchase owned; the app never does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BillingClient {

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    /** What the store reports as owned: nothing, unless a test adds a purchase by its own call. */
    public static final List<Purchase> ownedPurchases = new CopyOnWriteArrayList<>();
    private static volatile PurchasesUpdatedListener updatedListener;

    /**
     * Test-only (the app never calls it): the store reports [purchase] as made, to the client's purchase
     * listener and in later purchase queries; null takes it back for later queries.
     */
    public static void testPurchase(Purchase purchase) {
        ownedPurchases.clear();
        if (purchase != null) ownedPurchases.add(purchase);
        PurchasesUpdatedListener listener = updatedListener;
        if (purchase != null && listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onPurchasesUpdated(BillingResult.ok(), java.util.Collections.singletonList(purchase)));
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            updatedListener = listener;
            return new UnpaidBillingClient();
        }
    }

    /** The one client of this stand-in: ready after startConnection, with nothing bought and nothing for sale. */
    private static final class UnpaidBillingClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private boolean ready;

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            ready = true;
            main.post(() -> listener.onBillingSetupFinished(BillingResult.ok()));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            return BillingResult.unavailable();
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            main.post(() -> listener.onConsumeResponse(
                    new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Nothing owned (billing stand-in)"),
                    params.getPurchaseToken()));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            main.post(() -> listener.onAcknowledgePurchaseResponse(
                    new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Nothing owned (billing stand-in)")));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            main.post(() -> listener.onProductDetailsResponse(BillingResult.ok(), new ArrayList<>()));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            main.post(() -> listener.onQueryPurchasesResponse(BillingResult.ok(), new ArrayList<>(ownedPurchases)));
        }
    }
}
