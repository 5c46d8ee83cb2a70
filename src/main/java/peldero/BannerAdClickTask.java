/*
 * Runnable that delivers a banner click to the LevelPlayBannerListener held by the given manager
 * and logs the call on the IronLog callback channel; nothing happens when that listener is null.
 */
package peldero;

import com.ironsource.k1_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import logging.AdLogHelper;

public final class BannerAdClickTask implements Runnable {
    public final k1_2 manager;
    public final AdInfo adInfo;

    public BannerAdClickTask(k1_2 manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        IronLog ironLog;
        StringBuilder builder;
        k1_2 manager = this.manager;
        LevelPlayBannerListener levelPlayBannerListener = manager.d;
        // The listener is read when the task runs, not when it is built, so a listener set or
        // cleared in between takes effect.
        if (levelPlayBannerListener != null) {
            AdInfo adInfo = this.adInfo;
            // Falls back to the manager's current ad info
            if (adInfo == null) {
                adInfo = manager.a;
            }
            levelPlayBannerListener.onAdClicked(adInfo);
            ironLog = IronLog.CALLBACK;
            builder = new StringBuilder();
            builder.append("onAdClicked() adInfo = ");
            AdLogHelper.appendAndLog(builder, adInfo, ironLog);
        }
    }
}
