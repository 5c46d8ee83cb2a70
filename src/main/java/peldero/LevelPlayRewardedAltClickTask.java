/*
 * Runnable that delivers a rewarded-ad click, with its placement and ad info, to the
 * LevelPlayRewardedVideoBaseListener read from the manager's field c, and logs both values on the
 * callback channel.
 */
package peldero;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.wb_2;
import logging.AdLogHelper;

public final class LevelPlayRewardedAltClickTask implements Runnable {
    public final wb_2 manager;
    public final Placement placement;
    public final AdInfo adInfo;

    public LevelPlayRewardedAltClickTask(wb_2 manager, Placement placement, AdInfo adInfo) {
        this.manager = manager;
        this.placement = placement;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        IronLog ironLog;
        StringBuilder builder;
        wb_2 manager = this.manager;
        LevelPlayRewardedVideoBaseListener levelPlayRewardedVideoBaseListener = manager.c;
        // Differs from the direct-click variant only in which manager field supplies the listener;
        // both use the same ad info fallback.
        if (levelPlayRewardedVideoBaseListener != null) {
            AdInfo adInfo = this.adInfo;
            // Falls back to the manager's current ad info
            if (adInfo == null) {
                adInfo = manager.a;
            }
            // The placement is passed as given, with no fallback, and StringBuilder writes a null
            // placement into the log as the text null.
            levelPlayRewardedVideoBaseListener.onAdClicked(this.placement, adInfo);
            ironLog = IronLog.CALLBACK;
            builder = new StringBuilder();
            builder.append("onAdClicked() placement = ");
            builder.append(this.placement);
            builder.append(", adInfo = ");
            AdLogHelper.appendAndLog(builder, adInfo, ironLog);
        }
    }
}
