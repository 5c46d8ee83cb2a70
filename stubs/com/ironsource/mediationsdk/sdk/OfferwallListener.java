// Stand-in for the ironSource / LevelPlay ads SDK: offerwall listener (the member its callers call).
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
    void onOfferwallAvailable(boolean available);
}
