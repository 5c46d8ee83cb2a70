// Stand-in for the Cast SDK's media queue item (the Cast framework is not served): the media (b),
// start time (f), playback duration (g) and preload time (h) under the shrunk names callers read,
// built from values or from the item's JSON.
package com.google.android.gms.cast;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaQueueItem {
    public MediaInfo b;
    public int itemId;
    public boolean autoplay;
    public double f;
    public double g;
    public double h;
    public long[] activeTrackIds;
    public JSONObject customData;

    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
            double preloadTime, long[] activeTrackIds, JSONObject customData) {
        this.b = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.f = startTime;
        this.g = playbackDuration;
        this.h = preloadTime;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

    public MediaQueueItem(JSONObject json) throws JSONException {
        this(json.has("media") ? new MediaInfo(json.getJSONObject("media")) : null, json.optInt("itemId"),
                json.optBoolean("autoplay", true), json.optDouble("startTime", Double.NaN),
                json.optDouble("playbackDuration", Double.POSITIVE_INFINITY), json.optDouble("preloadTime", 0.0),
                null, json.optJSONObject("customData"));
    }
}
