// Stand-in for a Firebase measurement internal under a recovered name (analytics are not served; events are dropped):
// told of an event for an app id.
package measurement;

import android.os.Bundle;

public interface EventSink {
    void handleEvent(String appId, Bundle bundle, String eventName);
}
