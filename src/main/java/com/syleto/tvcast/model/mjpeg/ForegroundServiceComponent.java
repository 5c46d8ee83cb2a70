/*
 * Lets BaseForegroundService hand a ForegroundService to its generated component so its fields get
 * filled.
 */
package com.syleto.tvcast.model.mjpeg;

public interface ForegroundServiceComponent {
    void injectForegroundService(ForegroundService service);
}
