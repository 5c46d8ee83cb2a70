// Stand-in for Play Billing: a client that connects at once to a stand-in store that answers UNPAID. The store
// lists the products asked for from its catalogue (catalogue.properties beside this file: ids, prices, offers),
// owns nothing, and every purchase flow ends unpaid (the flow opens, then the purchases listener hears
// USER_CANCELED). Only a test's own call, markPurchasedByTest, puts a purchase in the store; the app hears of it
// through its purchases listener and its purchase queries. Nothing leaves the device.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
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

    private static final Properties CATALOGUE = new Properties();
    private static final List<Purchase> OWNED = new CopyOnWriteArrayList<>();
    private static final List<StandInClient> CLIENTS = new CopyOnWriteArrayList<>();
    private static final List<String> FLOWS = new CopyOnWriteArrayList<>();

    static {
        try (InputStream in = BillingClient.class.getResourceAsStream("catalogue.properties")) {
            if (in != null) CATALOGUE.load(in);
        } catch (Exception e) {
            // No catalogue: nothing is for sale.
        }
    }

    /**
     * TEST ONLY: puts a bought (not yet acknowledged) purchase of [productId] in the stand-in store, and tells each
     * connected client's purchases listener, as the store does when a purchase completes.
     */
    public static void markPurchasedByTest(String productId) {
        Purchase purchase;
        try {
            purchase = new Purchase("{\"productId\":\"" + productId + "\",\"purchaseState\":1,\"purchaseToken\":\"test-"
                    + productId + "\",\"acknowledged\":false}", "");
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        OWNED.add(purchase);
        for (StandInClient client : CLIENTS) client.deliver(purchase);
    }

    /** TEST ONLY: empties the stand-in store again (nothing owned, no flow opened). */
    public static void clearPurchasesByTest() {
        OWNED.clear();
        FLOWS.clear();
    }

    /** TEST ONLY: the product of each purchase flow the store has opened, in order (what its sheet offered). */
    public static List<String> flowsByTest() {
        return new ArrayList<>(FLOWS);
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

    /** The catalogue's products among those asked for, of the type asked for. */
    static List<ProductDetails> productsFor(QueryProductDetailsParams params) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            String entry = CATALOGUE.getProperty(product.getProductId());
            if (entry == null) continue;
            String[] f = entry.trim().split("\\|", -1);
            if (!f[0].equals(product.getProductType())) continue;
            list.add(details(product.getProductId(), f));
        }
        return list;
    }

    private static ProductDetails details(String id, String[] f) {
        long micros = Long.parseLong(f[1]);
        ProductDetails.PricingPhase base = phase(micros, f[2], f[3]);
        List<ProductDetails.SubscriptionOfferDetails> offers = null;
        if (ProductType.SUBS.equals(f[0])) {
            offers = new ArrayList<>();
            if (f.length > 4 && !f[4].isEmpty()) {
                String[] offer = f[4].split(":");
                offers.add(new ProductDetails.SubscriptionOfferDetails(offer[0], id + ":" + offer[0],
                        new ProductDetails.PricingPhases(Arrays.asList(phase(Long.parseLong(offer[1]), f[2], f[3]), base))));
            }
            offers.add(new ProductDetails.SubscriptionOfferDetails(null, id + ":base",
                    new ProductDetails.PricingPhases(Collections.singletonList(base))));
        }
        return new ProductDetails(id, f[0], offers);
    }

    private static ProductDetails.PricingPhase phase(long micros, String currency, String period) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(java.util.Currency.getInstance(currency));
        return new ProductDetails.PricingPhase(format.format(micros / 1_000_000.0), micros, currency, period);
    }

    /** The store's purchases of products of [type] (the catalogue names each product's type). */
    static List<Purchase> ownedOf(String type) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            String entry = CATALOGUE.getProperty(purchase.getProducts().get(0), "");
            if (entry.trim().startsWith(type + "|")) list.add(purchase);
        }
        return list;
    }

    /** OK for a purchase the store holds (it counts as acknowledged from then on), ITEM_NOT_OWNED otherwise. */
    static BillingResult acknowledge(String token) {
        for (int i = 0; i < OWNED.size(); i++) {
            Purchase purchase = OWNED.get(i);
            if (purchase.getPurchaseToken().equals(token)) {
                try {
                    OWNED.set(i, new Purchase(purchase.getOriginalJson().replace("\"acknowledged\":false",
                            "\"acknowledged\":true"), purchase.getSignature()));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                return BillingResult.ok();
            }
        }
        return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Nothing owned (billing stand-in)");
    }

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
            return new StandInClient(listener);
        }
    }

    /** The one client of this stand-in: ready after startConnection; answers from the stand-in store. */
    private static final class StandInClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        StandInClient(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        void deliver(Purchase purchase) {
            if (ready && listener != null) {
                main.post(() -> listener.onPurchasesUpdated(BillingResult.ok(), Collections.singletonList(purchase)));
            }
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            ready = true;
            if (!CLIENTS.contains(this)) CLIENTS.add(this);
            main.post(() -> listener.onBillingSetupFinished(BillingResult.ok()));
        }

        @Override
        public void endConnection() {
            ready = false;
            CLIENTS.remove(this);
        }

        /** The flow opens for a listed product and ends unpaid: the purchases listener hears USER_CANCELED. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
                ProductDetails product = p.getProductDetails();
                if (product == null || CATALOGUE.getProperty(product.getProductId()) == null) {
                    return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Not in the catalogue (billing stand-in)");
                }
            }
            for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
                FLOWS.add(p.getProductDetails().getProductId());
            }
            if (listener != null) {
                main.post(() -> listener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED, "Not paid (billing stand-in)"), null));
            }
            return BillingResult.ok();
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            main.post(() -> listener.onConsumeResponse(
                    new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Nothing owned (billing stand-in)"),
                    params.getPurchaseToken()));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            BillingResult result = acknowledge(params.getPurchaseToken());
            main.post(() -> listener.onAcknowledgePurchaseResponse(result));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> list = productsFor(params);
            main.post(() -> listener.onProductDetailsResponse(BillingResult.ok(), list));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            List<Purchase> list = ownedOf(params.getProductType());
            main.post(() -> listener.onQueryPurchasesResponse(BillingResult.ok(), list));
        }
    }
}
