// Replacement for the Connect SDK (not served): what a device answered when an app or media was
// launched on it.
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;

public class LaunchSession {
    private final String appId;
    private final String sessionId;
    private final DeviceService service;

    public LaunchSession(String appId, String sessionId, DeviceService service) {
        this.appId = appId;
        this.sessionId = sessionId;
        this.service = service;
    }

    public String getAppId() {
        return appId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public DeviceService getService() {
        return service;
    }
}
