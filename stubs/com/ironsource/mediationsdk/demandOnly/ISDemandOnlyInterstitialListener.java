// Stand-in for the ironSource / LevelPlay ads SDK: demand-only interstitial listener (the members its callers call).
package com.ironsource.mediationsdk.demandOnly;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface ISDemandOnlyInterstitialListener {
    void onInterstitialAdClicked(String instanceId);

    void onInterstitialAdShowFailed(String instanceId, IronSourceError error);
}
