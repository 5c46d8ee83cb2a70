// Replacement for the Connect SDK (not served): an Android TV / Google TV found by mDNS
// (_androidtvremote._tcp is "AndroidTV", _androidtvremote2._tcp is "AndroidTV2"). The app pairs
// and sends keys with its own remote client; this service only carries the address and port.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.config.ServiceDescription;

public class AndroidTVService extends DeviceService implements MediaPlayer {
    private final String name;

    public AndroidTVService(ServiceDescription serviceDescription) {
        super(serviceDescription);
        this.name = serviceDescription.getServiceId();
    }

    @Override
    public String getServiceName() {
        return name;
    }

    /** The remote service shows no photo and plays no media URL. */
    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        notSupported(listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        notSupported(listener);
    }
}
