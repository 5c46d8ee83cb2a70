/*
 * Runs one of several unrelated actions, chosen by kind, on a target and a boolean that the caller
 * fixes at construction. Each run casts target to the type its kind expects and acts once, so kind
 * and target must match or the cast throws ClassCastException. Several kinds pass the flag on to
 * their target. The connectivity kind works together with RegistryProvider by reusing that
 * provider's initializing field as stored state.
 */
package app.discovery2;

import android.view.View;
import android.widget.ImageView;

import actions.FlagAction;
import callbacks.DelegatingCallback;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.util.Util;

import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.cr1;
import com.google.android.gms.internal.ads.dc0;
import com.google.android.gms.internal.ads.ir_2;
import com.google.android.gms.internal.ads.ur1;
import com.google.android.gms.internal.ads.xt1;
import com.google.android.gms.internal.ads.zq1;

import errors.DeviceLookupException;
import errors.Failures;
import listeners.ListenerQueue;

import java.util.Map;

import measurement.AppComponents;
import measurement.CollectionController;
import measurement.DeferredCall;
import measurement.MeasurementLogger;

/**
 * Kinds 0 to 7 have their own branches and every other value falls through to the default
 * data-collection branch, so an unknown kind is handled as that case rather than rejected.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EndpointDiscoveryService handler = (EndpointDiscoveryService) target;
                boolean flag2 = flag;
                try {
                    // search may throw DeviceLookupException without declaring it
                    if (false) {
                        throw (DeviceLookupException) null;
                    }
                    handler.registrar.updateService(null, null, !flag2);
                } catch (DeviceLookupException e) {
                    // A lookup failure is only logged here, so run returns normally and the caller
                    // never learns of it.
                    com.facebook.internal.i_2.c("EndpointDiscoveryService", "Exception in making specific searches", e);
                }
                return;
            }
            case 1: {
                ((RegistrarService) target).announceDiscoveryRecords(flag);
                return;
            }
            // The target is the callback that the connectivity constructor of RegistryProvider
            // creates; its owner's initializing field keeps the last reported state, so the
            // listener hears only about real changes and a repeated equal report causes no
            // callback.
            case 2: {
                DelegatingCallback callback = (DelegatingCallback) target;
                // Throws when not on the main thread, so this kind must be posted there.
                Util.assertMainThread();
                RegistryProvider provider = (RegistryProvider) callback.owner;
                boolean previous = provider.initializing;
                provider.initializing = flag;
                if (previous != flag) {
                    ((ConnectivityMonitor.ConnectivityListener) provider.cursor).onConnectivityChanged(flag);
                }
                return;
            }
            case 3: {
                Failures.fail(target);
                throw null;
            }
            case 4: {
                ((ir_2) target).o(flag);
                return;
            }
            case 5: {
                dc0 ad = (dc0) target;
                boolean z2 = flag;
                View view = ad.u.zzf();
                Map firstViews = ad.u.zzl();
                Map secondViews = ad.u.zzm();
                ImageView.ScaleType scaleType = ad.j();
                ad.l.j(null, view, firstViews, secondViews, z2, scaleType, 0);
                return;
            }
            case 6: {
                ur1 u = (ur1) target;
                int level = cq0.a;
                cr1 core = ((zq1) (xt1) u.d).b;
                // The stored value is replaced, and a FlagAction queued under event 23 and
                // flushed, only on a change; setting the same value twice enqueues nothing.
                if (core.K != flag) {
                    core.K = flag;
                    FlagAction action = new FlagAction(flag, 7);
                    ListenerQueue queue = core.k;
                    queue.enqueue(23, action);
                    queue.flush();
                }
                return;
            }
            case 7: {
                // The flag plays no part in this kind; the deferred receiver is simply invoked.
                DeferredCall q = (DeferredCall) target;
                q.receiver.invoke();
                return;
            }
            default: {
                CollectionController controller = (CollectionController) target;
                // The effective state is read before the default is replaced, so the later
                // comparison can tell whether this call moved it.
                boolean enabled = ((AppComponents) controller.components).isCollectionEnabled();
                AppComponents components = (AppComponents) controller.components;
                // A stored default of null counts as false.
                boolean wasDefault = components.defaultCollection != null && components.defaultCollection;
                ((AppComponents) controller.components).setDefaultCollection(flag);
                // An unchanged default only adds a debug note; processing goes on to the checks
                // below.
                if (wasDefault == flag) {
                    MeasurementLogger logger = ((AppComponents) controller.components).logger;
                    AppComponents.checkReady(logger);
                    logger.debug.logValue(Boolean.valueOf(flag), "Default data collection state already set to");
                }
                // The warning is skipped only when the effective state changed and now agrees with
                // the stored default, e.g. collection off, default set to true, and collection now
                // on, which refreshes quietly.
                if (((AppComponents) controller.components).isCollectionEnabled() != enabled) {
                    boolean nowEnabled = ((AppComponents) controller.components).isCollectionEnabled();
                    AppComponents current = (AppComponents) controller.components;
                    if (nowEnabled == (current.defaultCollection != null && current.defaultCollection.booleanValue())) {
                        controller.refreshCollection();
                        return;
                    }
                }
                // Every other path logs the requested default beside the earlier state and still
                // refreshes, e.g. flag true while collection stays off logs true against false.
                MeasurementLogger logger = ((AppComponents) controller.components).logger;
                AppComponents.checkReady(logger);
                logger.warning.logValues(Boolean.valueOf(flag), "Default data collection is different than actual status", Boolean.valueOf(enabled));
                controller.refreshCollection();
                return;
            }
        }
    }
}
