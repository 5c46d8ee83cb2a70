// Stand-in for the Firebase measurement SDK's "log event" action (a name that the shrinker gave):
// it only holds what the analytics connector passes; e1_2 drops it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class p1_2 {
    public final e1_2 sdk;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromConnector;

    public p1_2(e1_2 sdk, String origin, String name, Bundle params, boolean fromConnector) {
        this.sdk = sdk;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromConnector = fromConnector;
    }
}
