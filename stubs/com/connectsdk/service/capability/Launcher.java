// Replacement for the Connect SDK (not served): launching apps on a TV and listing them.
package com.connectsdk.service.capability;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.List;

public interface Launcher {
    interface AppLaunchListener extends ResponseListener<LaunchSession> {
    }

    interface AppListListener extends ResponseListener<List<AppInfo>> {
    }

    void launchApp(String appId, AppLaunchListener listener);

    void getAppList(AppListListener listener);
}
