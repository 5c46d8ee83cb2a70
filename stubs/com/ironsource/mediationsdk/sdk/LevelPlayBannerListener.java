// Stand-in for the ironSource / LevelPlay ads SDK: LevelPlay banner listener (the member its callers call).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayBannerListener {
    void onAdClicked(AdInfo adInfo);
}
