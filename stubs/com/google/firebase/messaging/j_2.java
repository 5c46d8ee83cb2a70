// Stand-in for a shrinker-merged lambda class filed under Firebase Messaging: its callers build it as
// j_2(owner, kind) and use it as a Google Mobile Ads paid-event listener (kinds 3 and 5, app-open and
// interstitial ads) and as a SwipeRefreshLayout refresh listener (kind 6, the browser fragment). The ads
// stand-in never loads an ad, so no paid event ever arrives; kind 6 reloads the browser tab's page.
package com.google.firebase.messaging;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.syleto.browser.fragment.BrowserFragment;

public final class j_2 implements OnPaidEventListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public j_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
    }

    @Override
    public void onRefresh() {
        if (kind == 6) {
            ((BrowserFragment) owner).getBinding().webView.reload();
        }
    }
}
