// Stand-in for the ad mediation adapter's native ad (the adapter is not in the build): v is the
// mediation callback that hears of video completion. Only that member is written.
package com.google.ads.mediation.facebook.rtb;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class FacebookRtbNativeAd {
    public MediationNativeAdCallback v;
}
