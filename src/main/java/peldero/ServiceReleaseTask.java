/*
 * Runnable that, when run, passes its service to the static method m of that service's class.
 */
package peldero;

import com.ironsource.z1_2;

public final class ServiceReleaseTask implements Runnable {
    public final z1_2 service;

    public ServiceReleaseTask(z1_2 service) {
        this.service = service;
    }

    @Override
    public void run() {
        z1_2.m(this.service);
    }
}
