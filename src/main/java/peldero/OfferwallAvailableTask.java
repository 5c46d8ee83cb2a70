/*
 * Runnable that forwards the availability flag captured at construction to onOfferwallAvailable on
 * the manager's c listener, with no logging.
 */
package peldero;

import com.ironsource.w9_2;

public final class OfferwallAvailableTask implements Runnable {
    public final w9_2 manager;
    public final boolean isAvailable;

    public OfferwallAvailableTask(w9_2 manager, boolean available) {
        this.manager = manager;
        this.isAvailable = available;
    }

    @Override
    public void run() {
        this.manager.c.onOfferwallAvailable(this.isAvailable);
    }
}
