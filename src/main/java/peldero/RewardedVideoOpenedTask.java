/*
 * Runnable that calls onRewardedVideoAdOpened on the listener held in the manager's field a,
 * without logging.
 */
package peldero;

import com.ironsource.w9_2;

public final class RewardedVideoOpenedTask implements Runnable {
    public final w9_2 manager;

    public RewardedVideoOpenedTask(w9_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.a.onRewardedVideoAdOpened();
    }
}
