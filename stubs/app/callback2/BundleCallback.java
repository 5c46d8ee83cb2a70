// Stand-in for an analytics listener interface under a recovered name: told of an event's bundle.
package app.callback2;

import android.os.Bundle;

public interface BundleCallback {
    void onBundleReceived(Bundle bundle);
}
