/*
 * Runnable that tells the manager's RewardedVideoListener a rewarded video was clicked at the
 * given placement, then passes the manager and a message naming that placement to the static
 * helper b.
 */
package peldero;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.wb_2;

public final class RewardedVideoAdClickTask implements Runnable {
    public final wb_2 manager;
    public final Placement placement;

    public RewardedVideoAdClickTask(wb_2 manager, Placement placement) {
        this.manager = manager;
        this.placement = placement;
    }

    @Override
    public void run() {
        wb_2 manager = this.manager;
        RewardedVideoListener rewardedVideoListener = manager.b;
        // The whole task is skipped when no listener is set.
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAdClicked(this.placement);
            wb_2.b(manager, "onRewardedVideoAdClicked(" + this.placement + ")");
        }
    }
}
