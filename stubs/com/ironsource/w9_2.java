// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named rewarded video / offerwall callback holder): the listeners its runnables read.
package com.ironsource;

import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class w9_2 {
    public RewardedVideoListener a;
    public OfferwallListener c;
}
