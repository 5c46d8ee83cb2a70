// Stand-in for the Google Mobile Ads SDK: response info of an ad; no adapter ever loaded here, so none is given.
package com.google.android.gms.ads;

public class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }
}
