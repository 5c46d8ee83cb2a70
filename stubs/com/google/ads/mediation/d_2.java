// Stand-in for a shrinker-merged class filed under the Google Mobile Ads mediation package: its one
// caller (app.ads.InterstitialAdManager) builds it as d_2(manager, resultCallback) and attaches it as
// the interstitial's full-screen content callback. It keeps the manager's "showing" flag, drops the
// used ad, and reports the result: true once the ad was shown and closed, false when it failed to show.
package com.google.ads.mediation;

import app.ads.InterstitialAdManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 extends FullScreenContentCallback {
    public final InterstitialAdManager owner;
    public final Function1<Boolean, Unit> callback;

    public d_2(InterstitialAdManager owner, Function1<Boolean, Unit> callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.showing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.showing = false;
        owner.interstitialAd = null;
        if (callback != null) callback.invoke(Boolean.TRUE);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.showing = false;
        owner.interstitialAd = null;
        if (callback != null) callback.invoke(Boolean.FALSE);
    }
}
