// Stand-in for a class that the shrinker filled with the RPC library's field descriptions: s is the
// reply's result field (compat.BridgeAdapter's refresh reply). Only that member is written.
package com.google.android.gms.internal.ads;

public final class n41 {
    public static Object s;

    private n41() {
    }
}
