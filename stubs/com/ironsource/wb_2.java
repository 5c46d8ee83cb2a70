// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named rewarded video callback holder): the ad info and listeners its runnables read, and the
// callback log line b(holder, message).
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class wb_2 {
    public AdInfo a;
    public RewardedVideoListener b;
    public LevelPlayRewardedVideoBaseListener c;
    public LevelPlayRewardedVideoBaseListener d;

    public static void b(wb_2 holder, String message) {
        IronLog.CALLBACK.info(message);
    }
}
