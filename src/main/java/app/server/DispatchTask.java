/*
 * Runnable that holds a target, two longs and a kind, and picks its action by kind. Kind 0 treats
 * the target as a WpServer and passes both longs to finishStop. Any other kind casts the target to
 * b0_2, takes its c field as a ServiceManager and posts a new DispatchRunnable that wraps this
 * task with 11 to its scheduler. A target of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.server;

import app.analytics.ServiceManager;
import app.ui2.DispatchRunnable;

import com.google.android.gms.internal.measurement.b0_2;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long first;
    public final long second;

    public DispatchTask(Object target, long first, long second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((WpServer) this.target).finishStop(this.first, this.second);
                return;
            default:
                b0_2 holder = (b0_2) this.target;
                ServiceManager manager = (ServiceManager) holder.c;
                manager.getScheduler().post(new DispatchRunnable(this, 11));
                return;
        }
    }
}
