// Stand-in for the Adjust attribution SDK: session success fields as the app's web bridge reads them (never produced here).
package com.adjust.sdk;

import org.json.JSONObject;

public class AdjustSessionSuccess {
    public String message;
    public String timestamp;
    public String adid;
    public JSONObject jsonResponse;
}
