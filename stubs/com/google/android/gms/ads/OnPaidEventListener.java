// Stand-in for the Google Mobile Ads SDK: paid-event listener (never called here, since no ad loads).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
