// Replacement for the Connect SDK (not served): an Android TV / Google TV found by mDNS
// (_androidtvremote._tcp is "AndroidTV", _androidtvremote2._tcp is "AndroidTV2"). The app pairs
// and sends keys with its own remote client; this service only carries the address and port.
package com.connectsdk.service;

import com.connectsdk.service.config.ServiceDescription;

public class AndroidTVService extends DeviceService {
    private final String name;

    public AndroidTVService(ServiceDescription serviceDescription) {
        super(serviceDescription);
        this.name = serviceDescription.getServiceId();
    }

    @Override
    public String getServiceName() {
        return name;
    }
}
