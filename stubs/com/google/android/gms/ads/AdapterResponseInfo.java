// Stand-in for the Google Mobile Ads SDK: the adapter part of a response info (the ad source name).
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    public String getAdSourceName() {
        return "";
    }
}
