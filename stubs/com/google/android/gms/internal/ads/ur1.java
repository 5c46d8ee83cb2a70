// Stand-in for a Google Mobile Ads internal class under its shrinker name (ads are not served):
// holds its delegate (d).
package com.google.android.gms.internal.ads;

public class ur1 {
    public Object d;
}
