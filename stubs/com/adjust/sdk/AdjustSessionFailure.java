// Stand-in for the Adjust attribution SDK: session failure fields as the app's web bridge reads them (never produced here).
package com.adjust.sdk;

import org.json.JSONObject;

public class AdjustSessionFailure {
    public String message;
    public String timestamp;
    public String adid;
    public boolean willRetry;
    public JSONObject jsonResponse;
}
