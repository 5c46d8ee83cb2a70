// Stand-in for the Adjust attribution SDK: init and tracking calls are dropped (nothing is sent).
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void initSdk(AdjustConfig config) {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }
}
