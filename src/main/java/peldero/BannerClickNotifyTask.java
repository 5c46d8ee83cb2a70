/*
 * Runnable that tells the manager's BannerListener a banner was clicked and logs it on the
 * callback channel, doing nothing when no listener is set.
 */
package peldero;

import com.ironsource.k1_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class BannerClickNotifyTask implements Runnable {
    public final k1_2 manager;

    public BannerClickNotifyTask(k1_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        BannerListener bannerListener = this.manager.b;
        if (bannerListener != null) {
            bannerListener.onBannerAdClicked();
            IronLog.CALLBACK.info("onBannerAdClicked()");
        }
    }
}
