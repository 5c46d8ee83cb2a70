// Stand-in for the ironSource / LevelPlay ads SDK: its log channels; lines go to android.util.Log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API,
    CALLBACK,
    ADAPTER_API,
    ADAPTER_CALLBACK,
    NETWORK,
    INTERNAL,
    NATIVE,
    EVENT;

    public void info(String message) {
        Log.i("IronSource", name() + ": " + message);
    }

    public void verbose(String message) {
        Log.v("IronSource", name() + ": " + message);
    }

    public void error(String message) {
        Log.e("IronSource", name() + ": " + message);
    }
}
