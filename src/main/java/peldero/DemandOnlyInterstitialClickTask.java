/*
 * Runnable that reports an interstitial click for one instance: it first passes the instance id
 * and a message naming the callback to the manager's method a, then calls the listener with the
 * same id.
 */
package peldero;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.r6_2;

public final class DemandOnlyInterstitialClickTask implements Runnable {
    public final r6_2 manager;
    public final String instanceId;
    public final ISDemandOnlyInterstitialListener listener;

    public DemandOnlyInterstitialClickTask(r6_2 manager, String instanceId, ISDemandOnlyInterstitialListener listener) {
        this.manager = manager;
        this.instanceId = instanceId;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.manager.a(this.instanceId, "onInterstitialAdClicked()");
        this.listener.onInterstitialAdClicked(this.instanceId);
    }
}
