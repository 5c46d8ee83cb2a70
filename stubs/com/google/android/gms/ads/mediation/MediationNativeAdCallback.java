// Stand-in for the ad SDK's native-ad mediation callback (the SDK is not in the build). Only the
// member that the project calls is written.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
