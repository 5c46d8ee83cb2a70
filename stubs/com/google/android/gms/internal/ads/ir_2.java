// Stand-in for a Google Mobile Ads internal class under its shrinker name (ads are not served):
// o(flag) records the flag it is given.
package com.google.android.gms.internal.ads;

public class ir_2 {
    public boolean flag;

    public void o(boolean flag) {
        this.flag = flag;
    }
}
