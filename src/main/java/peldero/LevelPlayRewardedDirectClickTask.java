/*
 * Runnable that hands a rewarded-ad click, with its placement and ad info, to the
 * LevelPlayRewardedVideoBaseListener read from the manager's field d, then logs the placement and
 * ad info on the callback channel.
 */
package peldero;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.wb_2;
import logging.AdLogHelper;

public final class LevelPlayRewardedDirectClickTask implements Runnable {
    public final wb_2 manager;
    public final Placement placement;
    public final AdInfo adInfo;

    public LevelPlayRewardedDirectClickTask(wb_2 manager, Placement placement, AdInfo adInfo) {
        this.manager = manager;
        this.placement = placement;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        IronLog ironLog;
        StringBuilder builder;
        wb_2 manager = this.manager;
        LevelPlayRewardedVideoBaseListener levelPlayRewardedVideoBaseListener = manager.d;
        // No call and no log happen when d is null, even if the manager's c listener is set.
        if (levelPlayRewardedVideoBaseListener != null) {
            AdInfo adInfo = this.adInfo;
            // Falls back to the manager's current ad info
            if (adInfo == null) {
                adInfo = manager.a;
            }
            levelPlayRewardedVideoBaseListener.onAdClicked(this.placement, adInfo);
            ironLog = IronLog.CALLBACK;
            builder = new StringBuilder();
            // The log text puts the placement before the ad info, matching the callback's argument
            // order, and a null placement is written as null.
            builder.append("onAdClicked() placement = ");
            builder.append(this.placement);
            builder.append(", adInfo = ");
            AdLogHelper.appendAndLog(builder, adInfo, ironLog);
        }
    }
}
