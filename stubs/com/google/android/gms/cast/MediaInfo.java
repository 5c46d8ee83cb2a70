// Stand-in for the Cast SDK's media description (the Cast framework is not served): it holds the
// media's JSON as a queue item gives it.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaInfo {
    public final JSONObject json;

    public MediaInfo(JSONObject json) {
        this.json = json;
    }
}
