// Stand-in for the ironSource / LevelPlay ads SDK: banner listener (the member its callers call).
package com.ironsource.mediationsdk.sdk;

public interface BannerListener {
    void onBannerAdClicked();
}
