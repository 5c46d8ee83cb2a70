// Stand-in for the Adjust attribution SDK: configuration holder; its switches are kept and read by nobody.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;
    boolean preinstallTracking;
    boolean sendingInBackground;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void enablePreinstallTracking() {
        preinstallTracking = true;
    }

    public void enableSendingInBackground() {
        sendingInBackground = true;
    }
}
