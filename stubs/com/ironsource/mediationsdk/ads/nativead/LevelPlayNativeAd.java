// Stand-in for the ironSource / LevelPlay ads SDK: a native ad holding its listener in field c (as the callers read it); it never loads.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;

public class LevelPlayNativeAd {
    public NativeAdLoadListener c;
}
