// Stand-in for a Google Mobile Ads internal class under its shrinker name (ads are not served):
// a static level value.
package com.google.android.gms.internal.ads;

public class cq0 {
    public static int a;
}
