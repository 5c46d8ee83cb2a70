/*
 * Runnable that forwards an interstitial click to the LevelPlayInterstitialListener held by the
 * manager, passing the task's ad info or, when that is null, the manager's own, and logs that same
 * ad info on the callback channel.
 */
package peldero;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.v6_2;
import logging.AdLogHelper;

public final class InterstitialAdClickTask implements Runnable {
    public final v6_2 manager;
    public final AdInfo adInfo;

    public InterstitialAdClickTask(v6_2 manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        IronLog ironLog;
        StringBuilder builder;
        v6_2 manager = this.manager;
        LevelPlayInterstitialListener levelPlayInterstitialListener = manager.d;
        // A null listener skips both the callback and the log line, so clicks with no listener
        // leave no trace.
        if (levelPlayInterstitialListener != null) {
            AdInfo adInfo = this.adInfo;
            // Falls back to the manager's current ad info
            if (adInfo == null) {
                adInfo = manager.a;
            }
            levelPlayInterstitialListener.onAdClicked(adInfo);
            ironLog = IronLog.CALLBACK;
            builder = new StringBuilder();
            builder.append("onAdClicked() adInfo = ");
            AdLogHelper.appendAndLog(builder, adInfo, ironLog);
        }
    }
}
