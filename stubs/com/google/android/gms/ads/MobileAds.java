// Stand-in for the Google Mobile Ads SDK: initialize does nothing (no network, no ads).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
