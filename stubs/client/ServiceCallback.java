// Stand-in for Play services' connection-failed listener under a recovered name (play-services-base
// is not in this build).
package client;

import com.google.android.gms.common.ConnectionResult;

public interface ServiceCallback {
    void onConnectionFailed(ConnectionResult result);
}
