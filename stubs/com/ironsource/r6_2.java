// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named demand-only interstitial callback holder): its callback log line a(instanceId, message).
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronLog;

public class r6_2 {
    public void a(String instanceId, String message) {
        IronLog.CALLBACK.info("instanceId=" + instanceId + " " + message);
    }
}
