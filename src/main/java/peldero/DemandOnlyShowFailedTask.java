/*
 * Runnable that reports a failed interstitial show for one instance, first handing the instance id
 * and a message carrying the error's text to the manager, then forwarding the id and the unchanged
 * error to the listener.
 */
package peldero;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.r6_2;

public final class DemandOnlyShowFailedTask implements Runnable {
    public final r6_2 demandOnlyManager;
    public final String instanceId;
    public final IronSourceError error;
    public final ISDemandOnlyInterstitialListener listener;

    public DemandOnlyShowFailedTask(r6_2 demandOnlyManager, String instanceId, IronSourceError ironSourceError, ISDemandOnlyInterstitialListener listener) {
        this.demandOnlyManager = demandOnlyManager;
        this.instanceId = instanceId;
        this.error = ironSourceError;
        this.listener = listener;
    }

    @Override
    public void run() {
        IronSourceError ironSourceError = this.error;
        // The error has to be non-null here, because its message is read to build the text.
        this.demandOnlyManager.a(this.instanceId, "onInterstitialAdShowFailed() error = " + ironSourceError.getErrorMessage());
        this.listener.onInterstitialAdShowFailed(this.instanceId, ironSourceError);
    }
}
