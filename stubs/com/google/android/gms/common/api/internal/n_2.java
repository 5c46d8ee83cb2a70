// Stand-in for a Play services internal that the shrinker named n_2: it is told when a connection
// fails.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface n_2 {
    void onConnectionFailed(ConnectionResult result);
}
