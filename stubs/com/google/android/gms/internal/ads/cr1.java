// Stand-in for a Google Mobile Ads internal class under its shrinker name (ads are not served):
// a player core's flag (K) and its listener queue (k).
package com.google.android.gms.internal.ads;

import listeners.ListenerQueue;

public class cr1 {
    public boolean K;
    public ListenerQueue k = new ListenerQueue();
}
