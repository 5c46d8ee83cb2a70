// Stand-in for the Google Mobile Ads SDK: an empty ad request built by AdRequest.Builder().build().
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
