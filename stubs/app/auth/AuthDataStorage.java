// Stand-in for the device-link SDK's auth data storage: the platform component that holds the auth database helper.
package app.auth;

import android.content.Context;

import app.core.AuthDatabaseHelper;
import app.device.rpc.Device;
import app.platform.PlatformService;

public class AuthDataStorage implements PlatformService {
    public final AuthDatabaseHelper helper;
    public final Device device;

    public AuthDataStorage(Context context, Device device) {
        this.helper = new AuthDatabaseHelper(context);
        this.device = device;
    }
}
