// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named banner callback holder): the ad info and listeners its runnables read.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class k1_2 {
    public AdInfo a;
    public BannerListener b;
    public LevelPlayBannerListener d;
}
