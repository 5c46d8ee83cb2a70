// Stand-in for the Google Mobile Ads SDK: interstitial load callback (only onAdFailedToLoad is ever called).
package com.google.android.gms.ads.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
    static void answerNoFill(InterstitialAdLoadCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                    new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill (ads stand-in)", "com.google.android.gms.ads")));
        }
    }
}
