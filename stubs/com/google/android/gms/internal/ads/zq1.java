// Stand-in for a Google Mobile Ads internal class under its shrinker name (ads are not served):
// a player wrapper holding its core (b).
package com.google.android.gms.internal.ads;

public class zq1 extends xt1 {
    public cr1 b;
}
