// Replacement for the Connect SDK (not served): a DIAL device: apps launch by POST to
// <Application-URL>/<app id> (the Application-URL header of the device description).
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

public class DIALService extends DeviceService implements Launcher, MediaPlayer {
    public static final String ID = "DIAL";

    public DIALService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    @Override
    public String getServiceName() {
        return ID;
    }

    @Override
    public void launchApp(final String appId, final AppLaunchListener listener) {
        final String appUrl = serviceDescription.getApplicationUrl();
        if (appUrl == null) {
            notSupported(listener);
            return;
        }
        Util.runInBackground(() -> {
            try {
                String instance = Util.http("POST", appUrl.replaceAll("/$", "") + "/" + appId, null, "");
                Util.postSuccess(listener, new LaunchSession(appId, instance, this));
            } catch (ServiceCommandError e) {
                Util.postError(listener, e);
            }
        });
    }

    /** DIAL has no app list. */
    @Override
    public void getAppList(AppListListener listener) {
        notSupported(listener);
    }

    /** DIAL shows no photo and plays no media URL. */
    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        notSupported(listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        notSupported(listener);
    }
}
