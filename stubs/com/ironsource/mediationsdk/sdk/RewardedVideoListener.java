// Stand-in for the ironSource / LevelPlay ads SDK: rewarded video listener (the members its callers call).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClicked(Placement placement);
}
