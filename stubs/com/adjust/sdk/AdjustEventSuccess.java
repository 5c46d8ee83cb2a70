// Stand-in for the Adjust attribution SDK: event success fields as the app's web bridge reads them (never produced here).
package com.adjust.sdk;

import org.json.JSONObject;

public class AdjustEventSuccess {
    public String message;
    public String timestamp;
    public String adid;
    public String eventToken;
    public String callbackId;
    public JSONObject jsonResponse;
}
