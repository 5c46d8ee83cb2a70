// A shrinker-merged class of the app's own statics that was filed under Glide's package (it is not
// part of Glide). Only the members the app calls are here:
//   b, c:       the Fire TV platform App.onCreate sets up, and whether it has been.
//   a0(context, name): the file of a preferences DataStore named name (files/datastore/<name>.preferences_pb,
//              as datastore-preferences' preferencesDataStoreFile builds it).
//   N(device): the TV type string of a discovered device, the names the remote screens, the
//              connection steps and the analytics events switch on.
//   a0(context, name): the file of a Preferences DataStore named name (files/datastore/
//              <name>.preferences_pb, the path androidx.datastore's preferencesDataStoreFile gives).
package com.bumptech.glide;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public final class d_2 {
    /** The Fire TV platform that App.onCreate sets up (see stubs/config/InitConfig), and whether it was. */
    public static Object b;
    public static boolean c;

    private d_2() {
    }

    /**
     * "SamsungTV" and "SonyTV" by the maker (they have their own remote protocols), else by the
     * services discovery found: "RokuTV" (Roku ECP), "LG" (webOS or Netcast), "AndroidTV" (Android
     * TV remote service), "ChromeCastTV" (Chromecast); any other device gets its first service id
     * ("DLNA", "FireTV", "DIAL"...), and a null device null.
     */
    public static String N(ConnectableDevice device) {
        if (device == null) {
            return null;
        }
        String manufacturer = device.getManufacturer() == null ? "" : device.getManufacturer().toLowerCase(Locale.ROOT);
        if (manufacturer.contains("samsung")) {
            return "SamsungTV";
        }
        if (manufacturer.contains("sony")) {
            return "SonyTV";
        }
        if (hasService(device, "Roku")) {
            return "RokuTV";
        }
        if (hasService(device, "webOS TV") || hasService(device, "Netcast TV")) {
            return "LG";
        }
        if (hasService(device, "AndroidTV") || hasService(device, "AndroidTV2")) {
            return "AndroidTV";
        }
        if (hasService(device, "Chromecast")) {
            return "ChromeCastTV";
        }
        return device.getServiceId();
    }

    private static boolean hasService(ConnectableDevice device, String id) {
        for (DeviceService service : device.getServices()) {
            if (id.equals(service.getServiceName())) {
                return true;
            }
        }
        return false;
    }

    public static File a0(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
    }
}
