// Stand-in for a Google Mobile Ads internal class under its shrinker name (ads are not served):
// a player interface's base.
package com.google.android.gms.internal.ads;

public class xt1 {
}
